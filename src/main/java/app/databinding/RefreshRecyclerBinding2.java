/*
 * Binding base for a pull-to-refresh list: a SmartRefreshLayout, a RecyclerView, and an included
 * layout bound through EmptyDataLayoutBinding. The constructor stores all three and registers the
 * included binding as contained, so it is handled together with this parent.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding2 extends ViewDataBinding {
    @NonNull
    public final EmptyDataLayoutBinding includeHeader;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The include comes first in the argument list, ahead of the refresh layout and the list.
     */
    public RefreshRecyclerBinding2(Object bindingComponent, View root, int localFieldCount
        , EmptyDataLayoutBinding includeHeader
        , SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.includeHeader = includeHeader;
        this.setContainedBinding(includeHeader);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }


}
