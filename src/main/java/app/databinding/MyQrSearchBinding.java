/*
 * Binds the new-friend search screen with five slots. Slot 0 is the root LinearLayout, slot 1 the
 * search EditText, slot 2 the root_tv_top_bar include held as an IncludeSearchBinding, slot 3 the
 * result RecyclerView and slot 4 a TextView. mapBindings fills the five-slot array from the static
 * tables, and the second constructor hands slots 1 to 4 to the superclass in that order. Pending
 * work is one flag under this object's lock, and every flag operation also reaches the included
 * top bar binding.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

/**
 * Binding of activity_search_new_friends.
 */
public class MyQrSearchBinding extends SearchBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots in all; only slot 2 comes from an include, so the id table skips it.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[] {"root_tv_top_bar"}
                , new int[] {2}
                , new int[] {R.layout.root_tv_top_bar});
        sViewsWithIds = new SparseIntArray();
        // The three ids take slots 1, 3 and 4, around the include's slot 2.
        sViewsWithIds.put(R.id.activity_search_new_friends_searchEdit, 1);
        sViewsWithIds.put(R.id.activity_search_new_friends_resultList, 3);
        sViewsWithIds.put(R.id.tv_myQr, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    private final ViewDataBinding[] includedBindings;
    public long mDirtyFlags = -1L;

    public MyQrSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public MyQrSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must stay in step with the tables: moving an id to another slot without
        // changing its cast here throws ClassCastException during construction.
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
                , (IncludeSearchBinding) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the top bar is a child binding, so each loop below touches just that one.
        this.includedBindings = new ViewDataBinding[] {(ViewDataBinding) bindings[2]};
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding included : includedBindings) {
            executeBindingsOn(included);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        for (ViewDataBinding included : includedBindings) {
            if (included.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        for (ViewDataBinding included : includedBindings) {
            included.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since this layout accepts no variable.
        return false;
    }
}
