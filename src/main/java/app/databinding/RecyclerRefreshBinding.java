/*
 * Abstract binding for a list layout with an included empty-data layout, a refresh container and a
 * RecyclerView; the included layout is registered as a child binding so its pending bindings run
 * with this one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {

    @NonNull
    public final EmptyDataLayoutBinding loading;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     EmptyDataLayoutBinding loading, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        setContainedBinding(this.loading);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
