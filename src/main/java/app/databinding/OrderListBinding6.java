/*
 * Binds an order list screen: a ConstraintLayout root holding a SmartRefreshLayout and a
 * RecyclerView. The two-argument constructor collects three slots through mapBindings. It passes
 * the refresh layout and the list to the superclass and keeps the root in rootLayout. dirtyFlags
 * is the only state: invalidateAll() sets it and asks for a rebind, and executeBindings() clears
 * it without touching any view.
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

public class OrderListBinding6 extends RefreshRecyclerBinding5 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // refreshLayout is slot 1 and rv_order slot 2; the count 3 given to mapBindings covers
        // these plus the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        OrderListBinding6.sViewsWithIds.put(R.id.refreshLayout, 1);
        OrderListBinding6.sViewsWithIds.put(R.id.rv_order, 2);
    }

    public OrderListBinding6(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, OrderListBinding6.sIncludes, OrderListBinding6.sViewsWithIds));
    }

    public OrderListBinding6(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts throw ClassCastException if a view under one of these IDs is of another type.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root; setRootTag() then stores this binding on
        // the same view.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only nonzero value this class writes.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Returns true from construction until executeBindings(), since the constructor's invalidateAll() leaves the flags at 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
