/*
 * Base binding for a refreshable list with an included toolbar. It stores the toolbar binding, the
 * SmartRefreshLayout and the RecyclerView, and registers the toolbar binding as a child with
 * setContainedBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding5 extends ViewDataBinding {


    @NonNull
    public final IncludeToolbarBinding includedBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The parameters arrive in field order: toolbar binding, refresh layout, then list.
     */
    public RefreshListBinding5(Object bindingComponent, View root, int localFieldCount, IncludeToolbarBinding includedBinding, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.includedBinding = includedBinding;
        setContainedBinding(this.includedBinding);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

}
