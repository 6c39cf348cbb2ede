/*
 * Base binding for a list screen with an included toolbar, a SmartRefreshLayout and a
 * RecyclerView. The constructor stores these views and registers the toolbar binding with
 * setContainedBinding. titleBar is a second name for includedBinding and holds the same object.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class RefreshFooterBinding extends ViewDataBinding {


    @NonNull
    public final IncludeToolbarBinding includedBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final IncludeToolbarBinding titleBar;

    public RefreshFooterBinding(Object bindingComponent, View root, int localFieldCount, ClassicsFooter footerLayout, IncludeToolbarBinding includedBinding, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.includedBinding = includedBinding;
        setContainedBinding(this.includedBinding);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        // Holds the same reference as includedBinding, so code may use either name.
        this.titleBar = includedBinding;
    }

}
