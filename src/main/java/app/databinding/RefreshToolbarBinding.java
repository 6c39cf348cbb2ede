/*
 * Binding base for a refreshable list screen with an included toolbar. It holds the toolbar's
 * IncludeToolbarBinding, a SmartRefreshLayout and a RecyclerView. The constructor registers the
 * included binding as contained, linking its lifecycle and rebinds to this parent.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshToolbarBinding extends ViewDataBinding {
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments map by position: toolbar include, then refresh layout, then list.
     */
    public RefreshToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , IncludeToolbarBinding includeToolbar
        , SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.setContainedBinding(includeToolbar);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }


}
