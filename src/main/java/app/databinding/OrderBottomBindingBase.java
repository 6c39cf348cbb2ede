/*
 * Holds the views of an order's bottom bar under nineteen field names that point at only six
 * views. The six are the root LinearLayout, a tips LinearLayout and four TextViews. Each view is
 * stored under two to four names, for example tvRootOrderBottomMsg as noticeText, tvNote,
 * titleText and ageTipText. Because aliases are the same object, text, visibility or listeners set
 * through one name apply to all of them.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom bar of an order (root_order_bottom_btn): notice, refund tip and the refund button.
 */
public abstract class OrderBottomBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout orderBottomLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout extraLayout;
    @NonNull
    public final LinearLayout layoutNotice;
    @NonNull
    public final TextView showDetailText;
    @NonNull
    public final TextView tvShowDetail;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView refundTipText;
    @NonNull
    public final TextView tvRefundTip;
    @NonNull
    public final TextView tvRefund;
    @NonNull
    public final TextView backButton;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout tipLayout;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView ageTipText;

    /**
     * Receives the six views by position; field names do not follow parameter names, so check the
     * assignments below before choosing a field.
     */
    public OrderBottomBindingBase(Object bindingComponent, View root, int localFieldCount
            , LinearLayout linearLayoutRoot
            , LinearLayout llRootOrderBottomTips
            , TextView tvRootOrderBottomIsShowDetail
            , TextView tvRootOrderBottomMsg
            , TextView tvRootOrderBottomTips
            , TextView tvRootOrderBottomTui) {
        super(bindingComponent, root, localFieldCount);
        // The root is kept four times, as orderBottomLayout, container, llContainer and
        // rootLayout.
        this.orderBottomLayout = linearLayoutRoot;
        this.container = linearLayoutRoot;
        this.llContainer = linearLayoutRoot;
        // llRootOrderBottomTips backs actionLayout, extraLayout, layoutNotice and tipLayout.
        this.actionLayout = llRootOrderBottomTips;
        this.extraLayout = llRootOrderBottomTips;
        this.layoutNotice = llRootOrderBottomTips;
        // tvRootOrderBottomIsShowDetail backs showDetailText, tvShowDetail and actionButton.
        this.showDetailText = tvRootOrderBottomIsShowDetail;
        this.tvShowDetail = tvRootOrderBottomIsShowDetail;
        this.noticeText = tvRootOrderBottomMsg;
        this.tvNote = tvRootOrderBottomMsg;
        this.titleText = tvRootOrderBottomMsg;
        this.refundTipText = tvRootOrderBottomTips;
        this.tvRefundTip = tvRootOrderBottomTips;
        // tvRootOrderBottomTui backs both tvRefund and backButton, so a click listener set through
        // one replaces any set through the other.
        this.tvRefund = tvRootOrderBottomTui;
        this.backButton = tvRootOrderBottomTui;
        this.rootLayout = linearLayoutRoot;
        this.tipLayout = llRootOrderBottomTips;
        this.actionButton = tvRootOrderBottomIsShowDetail;
        this.ageTipText = tvRootOrderBottomMsg;
    }
}
