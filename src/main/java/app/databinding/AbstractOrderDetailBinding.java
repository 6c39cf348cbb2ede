/*
 * Binding for an order's money summary. Every view it keeps can be reached under two field names,
 * one readable and one with a tv or ll prefix, and both names point at the same object. Callers
 * may therefore use either name. The view behind a name is set only by the constructor's
 * assignments, so when writing an amount, go by the view a name maps to and not by the name
 * itself.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Money summary of an order (root_order_user_money).
 */
public abstract class AbstractOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView payAmountText;
    @NonNull
    public final TextView tvPayAmt;
    @NonNull
    public final TextView storeNameText;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final TextView arriveTimeText;
    @NonNull
    public final TextView tvReserveTime;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView tvSaleAmt;
    @NonNull
    public final TextView saleAmountText;
    @NonNull
    public final TextView tvDiscountAmt;
    @NonNull
    public final TextView orderAmountText;
    @NonNull
    public final TextView tvOrderAmt;

    /**
     * Parameters follow the layout ids. Most of them are TextViews, so their order must match the
     * concrete subclass exactly, or amounts would land in the wrong views without any compile
     * error.
     */
    public AbstractOrderDetailBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout llRootPayMoney
            , LinearLayout llRootTime
            , LinearLayout linearLayoutRoot
            , TextView tvRootPhone
            , TextView tvRootRemark
            , TextView tvRootShifu
            , TextView tvRootStoreName
            , TextView tvRootTime
            , TextView tvRootTotalPrice
            , TextView tvRootUserName
            , TextView tvRootVoucher
            , TextView tvRootVoucherMoney
            , TextView tvRootXiaoji
            , TextView tvRootZongjia) {
        super(bindingComponent, root, localFieldCount);
        // llRootTime is reached as both timeLayout and layoutTop.
        this.timeLayout = llRootTime;
        this.layoutTop = llRootTime;
        this.rootLayout = linearLayoutRoot;
        this.llContainer = linearLayoutRoot;
        // tvRootPhone, tvRootRemark and tvRootShifu each get one readable name and one prefixed
        // name.
        this.mobileText = tvRootPhone;
        this.tvMobile = tvRootPhone;
        this.remarkText = tvRootRemark;
        this.tvRemark = tvRootRemark;
        this.payAmountText = tvRootShifu;
        this.tvPayAmt = tvRootShifu;
        this.storeNameText = tvRootStoreName;
        this.tvStoreName = tvRootStoreName;
        // tvRootTime is arriveTimeText and also tvReserveTime.
        this.arriveTimeText = tvRootTime;
        this.tvReserveTime = tvRootTime;
        this.userNameText = tvRootUserName;
        this.tvUserName = tvRootUserName;
        // tvRootVoucher is discountText and also tvSaleAmt. tvRootVoucherMoney is saleAmountText
        // and also tvDiscountAmt. The word "sale" therefore points at different views in the two
        // naming styles.
        this.discountText = tvRootVoucher;
        this.tvSaleAmt = tvRootVoucher;
        this.saleAmountText = tvRootVoucherMoney;
        this.tvDiscountAmt = tvRootVoucherMoney;
        // Both order-amount names point at tvRootZongjia.
        this.orderAmountText = tvRootZongjia;
        this.tvOrderAmt = tvRootZongjia;
    }
}
