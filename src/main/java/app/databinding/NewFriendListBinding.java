/*
 * Binds a list screen whose root linear layout holds an included toolbar and a recycler view; it
 * passes both to its superclass and keeps the root itself. mapBindings fills three slots: 0 is the
 * root, 1 the toolbar binding and 2 the recycler view. Dirty state lives in mDirtyFlags under the
 * instance lock. executeBindings, hasPendingBindings and invalidateAll also pass each call to the
 * single included binding, includeBinding.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.im.NewFriendListActivity;

public class NewFriendListBinding extends RecyclerListBinding6 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar layout is included under the root at slot 0 and bound at slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public NewFriendListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public NewFriendListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count; slot 2 goes in as the RecyclerView and slot 1 as the
        // included header binding.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (IncludeHeaderBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includeBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 1 << 2; because it is nonzero, hasPendingBindings stays true until
            // executeBindings clears it.
            mDirtyFlags = 4L;
        }
        includeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 3 return false, so the caller learns that this binding does not take
        // them.
        boolean variableSet = true;
        // variable id 3 carries the activity
        if (3 == variableId) {
            setActivity((NewFriendListActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable NewFriendListActivity activity) {
    }


}
