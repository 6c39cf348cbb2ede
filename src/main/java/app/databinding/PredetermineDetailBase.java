/*
 * Holds the views of the order confirmation screen for a subclass that builds the binding. The
 * constructor copies the views it receives into fields, many under two or three names that point
 * at one widget. It also registers the group options binding as contained in this one. No binding
 * logic lives here; the fields are the only state, and the subclass and the screen code decide
 * what is shown in them.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Order confirmation screen (activity_pre_order_detail): store, reservation, goods, group
 * options, voucher and the amounts.
 */
public abstract class PredetermineDetailBase extends ViewDataBinding {
    /**
     * cbSuperShowAll and checkBox are one CheckedTextView, so a checked state set through one name
     * is read back through the other.
     */
    @NonNull
    public final CheckedTextView cbSuperShowAll;
    @NonNull
    public final CheckedTextView checkBox;
    /**
     * ivPredetermineDetailBack and ivBack hold the same ImageView, so a click listener set on
     * either replaces one set on the other.
     */
    @NonNull
    public final ImageView ivPredetermineDetailBack;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout orderExtraLayout;
    @NonNull
    public final LinearLayout layoutTime;
    /**
     * groupPriceLayout and layoutB are both linearLayout4, so hiding either hides the other.
     */
    @NonNull
    public final LinearLayout groupPriceLayout;
    @NonNull
    public final LinearLayout layoutB;
    @NonNull
    public final LinearLayout layoutA;
    /**
     * layoutStore and orderInfoLayout share llPredetermineStore.
     */
    @NonNull
    public final LinearLayout layoutStore;
    @NonNull
    public final LinearLayout orderInfoLayout;
    /**
     * couponLayout and layoutC share linearLayout5.
     */
    @NonNull
    public final LinearLayout couponLayout;
    @NonNull
    public final LinearLayout layoutC;
    @NonNull
    public final RelativeLayout rlStoreDetailShowAll;
    /**
     * All three GroupOrderBaseBinding fields are the single binding passed as
     * rootOrderGroupOptionsBinding, not three separate includes.
     */
    @NonNull
    public final GroupOrderBaseBinding includedBinding;
    @NonNull
    public final GroupOrderBaseBinding includeOrderGroup;
    @NonNull
    public final GroupOrderBaseBinding groupLayout;
    @NonNull
    public final RecyclerView rcStoreDetailOrder;
    @NonNull
    public final TextView tvPredetermineDetailStoreName;
    @NonNull
    public final TextView tvPredetermineDetailPay;
    /**
     * tvPredetermineDetailPay and tvPay are one view, so text or click state set under either name
     * is shared.
     */
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvPayAmount;
    @NonNull
    public final TextView tvPredetermineDetailMobile;
    /**
     * editPredetermineDetailRemark and tvRemark both hold tvPredetermineDetailRemark.
     */
    @NonNull
    public final TextView editPredetermineDetailRemark;
    @NonNull
    public final TextView tvRemark;
    /**
     * tvPredetermineDetailDiscount and tvPayPrice share tvPredetermineDetailShifuMoney.
     * tvPayPriceLabel alone holds tvPredetermineDetailShifuType.
     */
    @NonNull
    public final TextView tvPredetermineDetailDiscount;
    @NonNull
    public final TextView tvPayPrice;
    @NonNull
    public final TextView tvPayPriceLabel;
    @NonNull
    public final TextView tvPredetermineDetailTime;
    /**
     * tvRootTopTitle1 and tvTitle are both tvPredetermineDetailTitle.
     */
    @NonNull
    public final TextView tvRootTopTitle1;
    @NonNull
    public final TextView tvTitle;
    /**
     * tvStoreDetailPrice and tvGroupPrice both take tvPredetermineDetailTotalPrice, so a price set
     * through one replaces what the other shows.
     */
    @NonNull
    public final TextView tvStoreDetailPrice;
    @NonNull
    public final TextView tvGroupPrice;
    @NonNull
    public final TextView tvPredetermineDetailUserName;
    /**
     * tvPredetermineDetailVoucher, tvCoupon and rlPredetermineDetailVoucher point to one TextView,
     * tvPredetermineDetailVoucher.
     */
    @NonNull
    public final TextView tvPredetermineDetailVoucher;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView rlPredetermineDetailVoucher;
    /**
     * tvPredetermineDetailReduce has a single name, set from tvPredetermineDetailVoucherMoney.
     */
    @NonNull
    public final TextView tvPredetermineDetailReduce;
    /**
     * tvPredetermineVoucherDesc and tvGroupPriceLabel share tvPredetermineDetailVoucherMoneyInfo.
     */
    @NonNull
    public final TextView tvPredetermineVoucherDesc;
    @NonNull
    public final TextView tvGroupPriceLabel;
    /**
     * tvPredetermineDetailAmount and tvOrderAmount both hold tvPredetermineDetailXiaoji.
     */
    @NonNull
    public final TextView tvPredetermineDetailAmount;
    @NonNull
    public final TextView tvOrderAmount;

    public PredetermineDetailBase(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar
            , CheckedTextView cbTvPredetermineDetailAll
            , ImageView ivPredetermineDetailBack
            , ImageView ivPredetermineDetailPic
            , LinearLayout linearLayout6
            , LinearLayout llPredetermineDetailTime
            , LinearLayout linearLayout4
            , LinearLayout linearLayout2
            , LinearLayout llPredetermineStore
            , LinearLayout linearLayout5
            , LinearLayout llTopBar
            , RelativeLayout rlStoreDetailShowAll
            , CoordinatorLayout coordinatorLayoutRoot
            , GroupOrderBaseBinding rootOrderGroupOptionsBinding
            , RecyclerView rvPredetermineDetailList
            , NestedScrollView scrollView
            , CollapsingToolbarLayout toolbarLayout
            , TextView tvPredetermineDetailName
            , TextView tvPredetermineDetailPay
            , TextView tvPredetermineDetailPayMoney
            , TextView tvPredetermineDetailPhone
            , TextView tvPredetermineDetailRemark
            , TextView tvPredetermineDetailShifuMoney
            , TextView tvPredetermineDetailShifuType
            , TextView tvPredetermineDetailTime
            , TextView tvPredetermineDetailTitle
            , TextView tvPredetermineDetailTotalPrice
            , TextView tvPredetermineDetailUserName
            , TextView tvPredetermineDetailVoucher
            , TextView tvPredetermineDetailVoucherMoney
            , TextView tvPredetermineDetailVoucherMoneyInfo
            , TextView tvPredetermineDetailXiaoji) {
        // ViewDataBinding sizes its slots for observed fields from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.cbSuperShowAll = cbTvPredetermineDetailAll;
        this.checkBox = cbTvPredetermineDetailAll;
        this.ivPredetermineDetailBack = ivPredetermineDetailBack;
        this.ivBack = ivPredetermineDetailBack;
        this.orderExtraLayout = linearLayout6;
        this.layoutTime = llPredetermineDetailTime;
        this.groupPriceLayout = linearLayout4;
        this.layoutB = linearLayout4;
        this.layoutA = linearLayout2;
        this.layoutStore = llPredetermineStore;
        this.orderInfoLayout = llPredetermineStore;
        this.couponLayout = linearLayout5;
        this.layoutC = linearLayout5;
        this.rlStoreDetailShowAll = rlStoreDetailShowAll;
        this.includedBinding = rootOrderGroupOptionsBinding;
        this.includeOrderGroup = rootOrderGroupOptionsBinding;
        this.groupLayout = rootOrderGroupOptionsBinding;
        // Marks the group options binding as contained in this one, so that a rebind it requests
        // is routed through this binding.
        setContainedBinding(rootOrderGroupOptionsBinding);
        this.rcStoreDetailOrder = rvPredetermineDetailList;
        this.tvPredetermineDetailStoreName = tvPredetermineDetailName;
        this.tvPredetermineDetailPay = tvPredetermineDetailPay;
        this.tvPay = tvPredetermineDetailPay;
        this.tvPayAmount = tvPredetermineDetailPayMoney;
        this.tvPredetermineDetailMobile = tvPredetermineDetailPhone;
        this.editPredetermineDetailRemark = tvPredetermineDetailRemark;
        this.tvRemark = tvPredetermineDetailRemark;
        this.tvPredetermineDetailDiscount = tvPredetermineDetailShifuMoney;
        this.tvPayPrice = tvPredetermineDetailShifuMoney;
        this.tvPayPriceLabel = tvPredetermineDetailShifuType;
        this.tvPredetermineDetailTime = tvPredetermineDetailTime;
        this.tvRootTopTitle1 = tvPredetermineDetailTitle;
        this.tvTitle = tvPredetermineDetailTitle;
        this.tvStoreDetailPrice = tvPredetermineDetailTotalPrice;
        this.tvGroupPrice = tvPredetermineDetailTotalPrice;
        this.tvPredetermineDetailUserName = tvPredetermineDetailUserName;
        this.tvPredetermineDetailVoucher = tvPredetermineDetailVoucher;
        this.tvCoupon = tvPredetermineDetailVoucher;
        this.rlPredetermineDetailVoucher = tvPredetermineDetailVoucher;
        this.tvPredetermineDetailReduce = tvPredetermineDetailVoucherMoney;
        this.tvPredetermineVoucherDesc = tvPredetermineDetailVoucherMoneyInfo;
        this.tvGroupPriceLabel = tvPredetermineDetailVoucherMoneyInfo;
        this.tvPredetermineDetailAmount = tvPredetermineDetailXiaoji;
        this.tvOrderAmount = tvPredetermineDetailXiaoji;
    }
}
