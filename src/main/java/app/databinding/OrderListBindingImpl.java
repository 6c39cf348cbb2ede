/*
 * Concrete binding for a RelativeLayout root that includes root_order_topbar and holds a
 * SmartRefreshLayout and a RecyclerView. mapBindings fills a four-slot array: the root at 0, the
 * included toolbar binding at 1, and the views with ids refreshLayout and rv_order at 2 and 3.
 * Slots 1 to 3 are cast and handed to the parent constructor. With no variables, its dirty flags
 * only record invalidation, and each of these calls is also forwarded to the included binding.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.merchant.yeyan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListBindingImpl extends RefreshListBinding9 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"root_order_topbar"}, new int[]{1}, new int[]{R.layout.root_order_topbar});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the three-argument constructor, or those
        // casts throw ClassCastException.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rv_order, 3);
    }

    public OrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public OrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (app.databinding.IncludeToolbarBinding) bindings[1]
                , (SmartRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while either its own flags or the included binding still
        // have work.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before running the child means an invalidation arriving during that run
            // leaves the flags set for the next pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }
}
