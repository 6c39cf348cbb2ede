/*
 * Binds an edit layout with an edit field, a relative layout, a list and two text views, plus one
 * included top bar that the parent holds as searchInclude. A 7-slot array is filled from the root
 * and its views are handed to the parent constructor. Each invalidate, pending check and binding
 * pass is forwarded to that include, and no variables are bound here.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;

import com.merchant.yeyan.R;

public class MyEditInfoBinding extends SearchBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 0 and its layout goes to slot 1. Slots 2 to 6 come from the
        // id table; for example, R.id.edt_my_editInfo_content maps to slot 4, which is passed
        // below as the EditText.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"root_edit_top_bar"}, new int[]{1}, new int[]{R.layout.root_edit_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv__my_editInfo_editTip, 2);
        sViewsWithIds.put(R.id.rl__my_editInfo_text, 3);
        sViewsWithIds.put(R.id.edt_my_editInfo_content, 4);
        sViewsWithIds.put(R.id.tv_my_editInfo_nums, 5);
        sViewsWithIds.put(R.id.rv_my_editInfo_list, 6);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public MyEditInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order, not slot order. A view type that differs from the
     * layout throws ClassCastException.
     */
    public MyEditInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (EditText) bindings[4]
                , (RelativeTextBinding2) bindings[1]
                , (RelativeLayout) bindings[3]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding after the root layout's own tag has been cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means a full refresh also redraws the top bar.
        this.searchInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; only this binding's own flags are read under it.
        if (searchInclude.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(searchInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
