/*
 * Holds the views of the group order payment screen for a subclass that builds it. It keeps two
 * included bindings, the group options and the toolbar, plus the root layout and seven TextViews.
 * Each include is kept under two names and registered as a contained binding. The other fields are
 * single copies of constructor arguments.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Group order payment screen (activity_order_group_pre_pay): group options and the amounts.
 */
public abstract class PredetermineDetailBindingBase extends ViewDataBinding {
    /**
     * includeGroupOptions and groupOptions are the same IncludeGroupOptionsBinding object.
     */
    @NonNull
    public final IncludeGroupOptionsBinding includeGroupOptions;
    @NonNull
    public final IncludeGroupOptionsBinding groupOptions;
    /**
     * includeTopBar and titleBar are one toolbar binding.
     */
    @NonNull
    public final IncludeToolbarBinding includeTopBar;
    @NonNull
    public final IncludeToolbarBinding titleBar;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final TextView payPriceText;
    @NonNull
    public final TextView totalPriceText;
    @NonNull
    public final TextView discountTagText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final TextView packagePriceText;

    public PredetermineDetailBindingBase(Object bindingComponent, View root, int localFieldCount
            , ImageView ivPredetermineDetailPic
            , IncludeGroupOptionsBinding rootOrderGroupOptionsBinding
            , IncludeToolbarBinding rootOrderTopbarBinding
            , LinearLayout llGroupBottom
            , RelativeLayout relativeLayoutRoot
            , NestedScrollView scrollView
            , TextView tvPredetermineDetailPay
            , TextView tvPredetermineDetailPayMoney
            , TextView tvPredetermineDetailShifuMoney
            , TextView tvPredetermineDetailShifuType
            , TextView tvPredetermineDetailTotalPrice
            , TextView tvPredetermineDetailVoucher
            , TextView tvPredetermineDetailVoucherMoney
            , TextView tvPredetermineDetailVoucherMoneyInfo
            , TextView tvPredetermineDetailXiaoji) {
        super(bindingComponent, root, localFieldCount);
        this.includeGroupOptions = rootOrderGroupOptionsBinding;
        this.groupOptions = rootOrderGroupOptionsBinding;
        // Each include is registered right after it is stored, so both route their rebind requests
        // through this binding.
        setContainedBinding(rootOrderGroupOptionsBinding);
        this.includeTopBar = rootOrderTopbarBinding;
        this.titleBar = rootOrderTopbarBinding;
        setContainedBinding(rootOrderTopbarBinding);
        this.rootLayout = relativeLayoutRoot;
        // submitButton is the view passed as tvPredetermineDetailPay. The price and voucher fields
        // below each take one constructor view, one to one.
        this.submitButton = tvPredetermineDetailPay;
        this.payPriceText = tvPredetermineDetailPayMoney;
        this.totalPriceText = tvPredetermineDetailTotalPrice;
        this.discountTagText = tvPredetermineDetailVoucher;
        this.discountText = tvPredetermineDetailVoucherMoney;
        this.couponText = tvPredetermineDetailVoucherMoneyInfo;
        this.packagePriceText = tvPredetermineDetailXiaoji;
    }
}
