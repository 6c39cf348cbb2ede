/*
 * Binds an order-list screen into 4 slots: a root ConstraintLayout, an included top bar, a
 * SmartRefreshLayout and a RecyclerView. The included bar's binding is nested in this one.
 * Invalidation, pending checks and execution each handle this binding's own flag first, then pass
 * to includeToolbar. No variables are bound.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;

public class OrderListBinding4 extends RefreshToolbarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray SPARSE_VIEWS;

    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // The top bar is included in the root (slot 0) and fills slot 1; the refresh layout and
        // the list are found by id in slots 2 and 3.
        INCLUDES.setIncludes(0, new String[] {"root_order_topbar"}, new int[] {1}, new int[] { R.layout.root_order_topbar});
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.refreshLayout, 2);
        SPARSE_VIEWS.put(R.id.rv_order, 3);
    }

    public OrderListBinding4(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_VIEWS));
    }
    public OrderListBinding4(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.databinding.ItemBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the initial -1, and the toolbar is invalidated as well, so its
                // pending state is also reported through hasPendingBindings.
                dirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Own flags are cleared first, then any pending changes in the included bar are executed.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includeToolbar);
    }
}
