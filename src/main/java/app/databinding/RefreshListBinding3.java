/*
 * Abstract binding for the order list tab. It keeps the SmartRefreshLayout and the order
 * RecyclerView in fields after passing the root and field count to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Order list tab (home_order_frag).
 */
public abstract class RefreshListBinding3 extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public RefreshListBinding3(Object bindingComponent, View root, int localFieldCount
            , SmartRefreshLayout refreshLayout
            , RecyclerView rvOrder) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        // recyclerView is the view passed as rvOrder.
        this.recyclerView = rvOrder;
    }
}
