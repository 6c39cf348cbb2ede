/*
 * Binding for a layout rooted in a NestedScrollView, slot 0, kept here as rootLayout. The root
 * holds a RecyclerView (slot 1) and a SideBar (slot 2), both passed to SideBarListBinding. With no
 * variables, the invalidateAll, hasPendingBindings and executeBindings cycle only sets, reads and
 * clears mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.sort_list.SideBar;

public class NewFriendBinding extends SideBarListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_newFriend_list, 1);
        // The root at 0 plus slots 1 and 2 give the count of 3 in the first constructor. A further
        // id needs slot 3 and a count of 4.
        viewsWithIds.put(R.id.sb_newFriend_title, 2);
    }
    /**
     * Every bit is set at first, so the binding reports pending work until executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final NestedScrollView rootLayout;

    public NewFriendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public NewFriendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1],
                (SideBar) bindings[2]);
        // The root is cast here because the superclass constructor receives only the two inner
        // views.
        this.rootLayout = (NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and the value is dropped.
        return true;
    }
}
