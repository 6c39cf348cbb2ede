/*
 * Base for a list screen binding that holds an included toolbar binding, a pull-to-refresh layout
 * and a RecyclerView. Concrete subclasses map the layout and supply all three.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class RefreshListBinding9 extends ViewDataBinding {
    // bindings
    @NonNull
    public final IncludeToolbarBinding includedLayout;
    // views
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    public RefreshListBinding9(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeToolbarBinding includeToolbar
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.support.v7.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includeToolbar;
        // Links the toolbar binding as contained before the two view fields are stored; that step
        // does not depend on either view.
        setContainedBinding(this.includedLayout);

        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
