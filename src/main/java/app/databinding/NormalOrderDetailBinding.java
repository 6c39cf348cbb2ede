/*
 * Binds the normal order detail screen. The constructor stores plain views and included bindings,
 * many under field names unlike their parameters: headerInfo takes mergeHeader, addressInfo
 * mergeAddress, payInfo mergePay, goodsInfo mergeInfo, remarkInfo mergeRemark, priceInfo
 * mergePrice, bottomBar mergeBottom and orderDetailInfo viewDetailInfo. Five further fields are
 * second names for objects already stored, so two fields can refer to one view or one include.
 * setActivity() is left to a concrete subclass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvevan.yeyan.ui.activity.order_normal.NormalOrderDetailInfoActivity;

/**
 * Order detail binding made of many included bindings and plain views. Every included binding is
 * handed to setContainedBinding() right after its field is set.
 */
public abstract class NormalOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final OrderBottomBindingBase headerInfo;
    @NonNull
    public final IncludeSearchBarBinding addressInfo;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final LinearLayout layoutOrder;
    @NonNull
    public final LinearLayout layoutButtons;
    @NonNull
    public final HeaderBarBinding payInfo;
    @NonNull
    public final IncludeFilterBinding goodsInfo;
    @NonNull
    public final IncludeStatusBinding remarkInfo;
    @NonNull
    public final IncludeBottomBinding priceInfo;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final BottomBarBinding bottomBar;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView tvGoodsCount;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvReceiverName;
    @NonNull
    public final TextView tvReceiverPhone;
    @NonNull
    public final TextView tvReceiverAddress;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final IncludeToolbarBinding topBar;
    @NonNull
    public final TextView tvDeliveryFee;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvPayAmount;
    /**
     * Taken from the viewDetailInfo argument and registered last among the included bindings.
     */
    @NonNull
    public final AbstractOrderDetailBinding orderDetailInfo;
    /**
     * Same object as orderDetailInfo, and it is not registered a second time.
     */
    @NonNull
    public final AbstractOrderDetailBinding storeInfo;
    /**
     * Same object as topBar.
     */
    @NonNull
    public final IncludeToolbarBinding titleBar;
    /**
     * Same TextView as tvPayAmount. Setting text through either name changes one view.
     */
    @NonNull
    public final TextView tvTotalAmount;
    /**
     * Same TextView as tvCoupon.
     */
    @NonNull
    public final TextView tvWaitCancel;
    /**
     * Same TextView as tvDiscount.
     */
    @NonNull
    public final TextView tvWaitGoPay;

    /**
     * Arguments are matched by position, and long runs of parameters share the TextView type.
     * Swapping two of them still compiles and silently swaps what those fields show.
     */
    public NormalOrderDetailBinding(Object bindingComponent, View view, int localFieldCount, OrderBottomBindingBase mergeHeader, IncludeSearchBarBinding mergeAddress, ImageView ivStatus, LinearLayout layoutOrder, LinearLayout layoutButtons, HeaderBarBinding mergePay, IncludeFilterBinding mergeInfo, IncludeStatusBinding mergeRemark, IncludeBottomBinding mergePrice, SmartRefreshLayout refreshLayout, BottomBarBinding mergeBottom, TextView tvOrderNo, TextView tvOrderTime, TextView tvOrderStatus, TextView tvGoodsName, TextView tvGoodsPrice, TextView tvGoodsCount, TextView tvTotalPrice, TextView tvReceiverName, TextView tvReceiverPhone, TextView tvReceiverAddress, TextView tvRemark, IncludeToolbarBinding topBar, TextView tvDeliveryFee, TextView tvCoupon, TextView tvDiscount, TextView tvPayAmount, AbstractOrderDetailBinding viewDetailInfo) {
        super(bindingComponent, view, localFieldCount);
        this.headerInfo = mergeHeader;
        setContainedBinding(this.headerInfo);
        this.addressInfo = mergeAddress;
        setContainedBinding(this.addressInfo);
        this.ivStatus = ivStatus;
        this.layoutOrder = layoutOrder;
        this.layoutButtons = layoutButtons;
        this.payInfo = mergePay;
        setContainedBinding(this.payInfo);
        this.goodsInfo = mergeInfo;
        setContainedBinding(this.goodsInfo);
        this.remarkInfo = mergeRemark;
        setContainedBinding(this.remarkInfo);
        this.priceInfo = mergePrice;
        setContainedBinding(this.priceInfo);
        this.refreshLayout = refreshLayout;
        this.bottomBar = mergeBottom;
        setContainedBinding(this.bottomBar);
        this.tvOrderNo = tvOrderNo;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderStatus = tvOrderStatus;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsCount = tvGoodsCount;
        this.tvTotalPrice = tvTotalPrice;
        this.tvReceiverName = tvReceiverName;
        this.tvReceiverPhone = tvReceiverPhone;
        this.tvReceiverAddress = tvReceiverAddress;
        this.tvRemark = tvRemark;
        // topBar sits between the two TextView runs and, like the other included bindings, goes to
        // executeBindings() once stored.
        this.topBar = topBar;
        setContainedBinding(this.topBar);
        this.tvDeliveryFee = tvDeliveryFee;
        this.tvCoupon = tvCoupon;
        this.tvDiscount = tvDiscount;
        this.tvPayAmount = tvPayAmount;
        this.orderDetailInfo = viewDetailInfo;
        setContainedBinding(this.orderDetailInfo);
        // No parameter is named orderDetailInfo, so here it reads the field assigned just above.
        // topBar, tvPayAmount, tvCoupon and tvDiscount on the following lines are parameters that
        // shadow their fields. Either way, each alias ends up on an object that is already stored.
        this.storeInfo = orderDetailInfo;
        this.titleBar = topBar;
        this.tvTotalAmount = tvPayAmount;
        this.tvWaitCancel = tvCoupon;
        this.tvWaitGoPay = tvDiscount;
    }

    /**
     * This class declares no activity field, so storing the activity is left to the subclass.
     */
    public abstract void setActivity(@Nullable NormalOrderDetailInfoActivity activity);
}
