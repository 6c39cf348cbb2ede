/*
 * Exposes the order state bar's three views under many names on top of RelativeTextBinding3, which
 * receives them first. The root is kept under three names, the result text under five and the tip
 * text under six. So titleText and statusLabel are one TextView, and statusButton and valueText
 * are another.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Order state bar (root_order_payed_statebar): the state title and the line under it.
 */
public abstract class IncludeStatusBinding extends RelativeTextBinding3 {
    @NonNull
    public final RelativeLayout statusLayout;
    /**
     * llContainer holds the RelativeLayout root, so layout params for its children must be
     * RelativeLayout.LayoutParams.
     */
    @NonNull
    public final RelativeLayout llContainer;
    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final TextView statusTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView statusButton;
    @NonNull
    public final TextView statusHint;
    @NonNull
    public final TextView tvStatusDesc;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView valueText;

    public IncludeStatusBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout relativeLayoutRoot
            , TextView tvRootPayedManagerResult
            , TextView tvRootPayedManagerTip) {
        super(bindingComponent, root, localFieldCount, relativeLayoutRoot, tvRootPayedManagerResult, tvRootPayedManagerTip);
        this.statusLayout = relativeLayoutRoot;
        this.llContainer = relativeLayoutRoot;
        this.layoutRoot = relativeLayoutRoot;
        this.statusLabel = tvRootPayedManagerResult;
        this.statusTitle = tvRootPayedManagerResult;
        this.tvTitle = tvRootPayedManagerResult;
        this.labelText = tvRootPayedManagerResult;
        this.titleText = tvRootPayedManagerResult;
        // The six tip names share one TextView, so text set through contentText is what statusHint
        // and tvDesc then return from getText().
        this.statusButton = tvRootPayedManagerTip;
        this.statusHint = tvRootPayedManagerTip;
        this.tvStatusDesc = tvRootPayedManagerTip;
        this.tvDesc = tvRootPayedManagerTip;
        this.contentText = tvRootPayedManagerTip;
        this.valueText = tvRootPayedManagerTip;
    }
}
