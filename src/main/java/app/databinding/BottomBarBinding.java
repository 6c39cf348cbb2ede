/*
 * Holds the views of an order's refund amounts block: the root layout under two names, and six
 * text views for the phone, the store name and four amounts. The constructor maps each parameter,
 * named after its layout view, to a shorter field name.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Refund amounts of an order (root_order_refund_money).
 */
public abstract class BottomBarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final TextView tvOrderAmt;
    @NonNull
    public final TextView tvSaleAmt;
    @NonNull
    public final TextView tvPayAmt;
    @NonNull
    public final TextView tvDiscountAmt;

    public BottomBarBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout linearLayoutRoot
            , TextView tvRootOrderRefundMoneyPhone
            , TextView tvRootOrderRefundMoneyStoreName
            , TextView tvRootOrderRefundMoneyTotalPrice
            , TextView tvRootOrderRefundMoneyVoucher
            , TextView tvRootOrderRefundMoneyXiaoji
            , TextView tvRootVoucherMoney) {
        super(bindingComponent, root, localFieldCount);
        // rootLayout and llContainer are one view; there is no separate container inside the root.
        this.rootLayout = linearLayoutRoot;
        this.llContainer = linearLayoutRoot;
        // TotalPrice feeds tvOrderAmt, Voucher feeds tvSaleAmt, Xiaoji feeds tvPayAmt and
        // tvRootVoucherMoney feeds tvDiscountAmt. Go by this mapping, not by the field names, when
        // tracing where an amount is shown.
        this.tvMobile = tvRootOrderRefundMoneyPhone;
        this.tvStoreName = tvRootOrderRefundMoneyStoreName;
        this.tvOrderAmt = tvRootOrderRefundMoneyTotalPrice;
        this.tvSaleAmt = tvRootOrderRefundMoneyVoucher;
        this.tvPayAmt = tvRootOrderRefundMoneyXiaoji;
        this.tvDiscountAmt = tvRootVoucherMoney;
    }
}
