/*
 * Base binding for a store list screen. It has a collapsing app bar, an included toolbar, a
 * loading bar, a pull-to-refresh container and two RecyclerViews. The constructor keeps these,
 * plus two label texts, as final fields and links the toolbar's binding to this one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class StoreListRefreshBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final IncludeToolbarBinding includedToolbar;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RecyclerView gridView;
    @NonNull
    public final TextView firstLabelText;
    @NonNull
    public final TextView secondLabelText;

    public StoreListRefreshBinding(Object bindingComponent, View root
        , int localFieldCount, AppBarLayout appBarLayout
        , CollapsingToolbarLayout collapsingToolbarLayout, ClassicsFooter classicsFooter
        , IncludeToolbarBinding includedToolbar, ProgressBar loadingBar
        , SmartRefreshLayout refreshLayout, RecyclerView listView, RecyclerView gridView
        , TextView firstLabelText, TextView secondLabelText, TextView statusText) {
        // localFieldCount sizes ViewDataBinding's observed-field table; the subclass supplies the
        // value.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.includedToolbar = includedToolbar;
        // Registering the toolbar binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.includedToolbar);
        this.loadingBar = loadingBar;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.gridView = gridView;
        this.firstLabelText = firstLabelText;
        this.secondLabelText = secondLabelText;
    }
}
