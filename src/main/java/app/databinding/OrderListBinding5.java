/*
 * Binding for a layout whose ConstraintLayout root (slot 0) is kept as rootLayout. A
 * SmartRefreshLayout (slot 1) and a RecyclerView (slot 2) go to RefreshListBinding3. No variables
 * are bound; mDirtyFlags only records whether a rebind was requested and is cleared by
 * executeBindings under the instance lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListBinding5 extends RefreshListBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refreshLayout, 1);
        // The highest slot is 2, so with the root at 0 mapBindings is asked for 3 entries. A new
        // id needs slot 3 and a count of 4.
        viewsWithIds.put(R.id.rv_order, 2);
    }
    /**
     * -1 sets all bits, so hasPendingBindings returns true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public OrderListBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public OrderListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (SmartRefreshLayout) bindings[1],
                (RecyclerView) bindings[2]);
        // Set after the super call, since the superclass takes only the refresh layout and the
        // list.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 and requests a rebind so the flag is cleared on the next pass.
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
        // Any id returns true, and the value is not kept.
        return true;
    }
}
