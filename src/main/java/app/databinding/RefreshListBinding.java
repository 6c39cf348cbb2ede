/*
 * Holds a refreshable list layout with a progress bar, a content layout and two included bindings,
 * a loading view and a toolbar, both registered with this binding as their container. titleBar and
 * morePanel are second names for topBar and tvEmpty. Arguments are matched by position, so the
 * subclass's call must follow this order.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final MessageInputBindingBase loadingView;
    @NonNull
    public final IncludeToolbarBinding topBar;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Same object as topBar, and it is not registered again.
     */
    @NonNull
    public final IncludeToolbarBinding titleBar;
    /**
     * Holds the layoutProgress argument.
     */
    @NonNull
    public final LinearLayout headerView;
    /**
     * Same TextView as tvEmpty. Setting text through either name changes one view.
     */
    @NonNull
    public final TextView morePanel;

    public RefreshListBinding(Object bindingComponent, View view, int localFieldCount, TextView tvEmpty, MessageInputBindingBase mergeLoading, IncludeToolbarBinding topBar, LinearLayout layoutContent, ProgressBar progressBar, SmartRefreshLayout refreshLayout, LinearLayout layoutProgress, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.tvEmpty = tvEmpty;
        this.loadingView = mergeLoading;
        setContainedBinding(this.loadingView);
        this.topBar = topBar;
        setContainedBinding(this.topBar);
        this.layoutContent = layoutContent;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleBar = topBar;
        this.headerView = layoutProgress;
        this.morePanel = tvEmpty;
    }

}
