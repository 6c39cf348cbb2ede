/*
 * Stores an info header's content LinearLayout, three TextViews and its included bindings. Three
 * of the includes are renamed on the way: headerView takes groupHeader, infoBar takes mergeHeader
 * and bottomBar takes mergeBottom, while topBar keeps its name.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Header binding with four included bindings (headerView, infoBar, bottomBar and topBar), each
 * passed to setContainedBinding() once stored.
 */
public abstract class InfoHeaderBinding extends ViewDataBinding {
    @NonNull
    public final GroupOrderBaseBinding headerView;
    @NonNull
    public final InfoBarBinding infoBar;
    @NonNull
    public final SearchFormBinding bottomBar;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final IncludeToolbarBinding topBar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvAction;

    /**
     * Arguments are matched by position. The included bindings come between ivIcon and
     * layoutContent, and the concrete subclass must pass them in exactly that order.
     */
    public InfoHeaderBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivIcon, GroupOrderBaseBinding groupHeader, InfoBarBinding mergeHeader, SearchFormBinding mergeBottom, LinearLayout layoutContent, IncludeToolbarBinding topBar, TextView tvTitle, TextView tvSubtitle, TextView tvAction) {
        super(bindingComponent, view, localFieldCount);
        this.headerView = groupHeader;
        setContainedBinding(this.headerView);
        this.infoBar = mergeHeader;
        setContainedBinding(this.infoBar);
        this.bottomBar = mergeBottom;
        setContainedBinding(this.bottomBar);
        this.layoutContent = layoutContent;
        this.topBar = topBar;
        setContainedBinding(this.topBar);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvAction = tvAction;
    }

}
