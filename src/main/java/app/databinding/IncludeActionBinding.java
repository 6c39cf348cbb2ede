/*
 * Stores the amount card's eight views on a ViewDataBinding, and each view can be reached through
 * two or three field names. The constructor only makes assignments, after the superclass has set
 * up the root.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Amounts of a group order (root_group_ordermoney_lay): payment type, remark and the sums.
 */
public abstract class IncludeActionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout toolLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView orderAmountText;
    @NonNull
    public final TextView payAmountText;
    @NonNull
    public final TextView saleAmountText;
    @NonNull
    public final TextView totalPayText;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final TextView tvPriceLabel;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView payAmtText;
    @NonNull
    public final TextView tvPayAmt;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView saleAmtText;
    @NonNull
    public final TextView tvSaleAmt;
    @NonNull
    public final TextView netAmtText;
    @NonNull
    public final TextView tvTotalAmt;
    @NonNull
    public final TextView orderAmtText;
    @NonNull
    public final TextView tvOrderAmt;

    public IncludeActionBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout linearLayoutRoot
            , TextView tvRootGroupPayType
            , TextView tvRootGroupRemark
            , TextView tvRootGroupShifu
            , TextView tvRootGroupVoucherDesc
            , TextView tvRootGroupVoucherMoney
            , TextView tvRootGroupXiaoji
            , TextView tvRootGroupZongjia) {
        // Only the component, root and field count go upward; the eight views are kept by this
        // class alone.
        super(bindingComponent, root, localFieldCount);
        this.toolLayout = linearLayoutRoot;
        this.rootLayout = linearLayoutRoot;
        // The aliases point to one object, so text set through priceLabel also appears through
        // tvPriceLabel, and the same holds for each group of names below.
        this.priceLabel = tvRootGroupPayType;
        this.tvPriceLabel = tvRootGroupPayType;
        this.remarkText = tvRootGroupRemark;
        this.tvRemark = tvRootGroupRemark;
        // tvRootGroupShifu backs three names, as do tvRootGroupVoucherMoney, tvRootGroupXiaoji and
        // tvRootGroupZongjia below.
        this.payAmountText = tvRootGroupShifu;
        this.payAmtText = tvRootGroupShifu;
        this.tvPayAmt = tvRootGroupShifu;
        this.discountText = tvRootGroupVoucherDesc;
        this.tvDiscount = tvRootGroupVoucherDesc;
        this.saleAmountText = tvRootGroupVoucherMoney;
        this.saleAmtText = tvRootGroupVoucherMoney;
        this.tvSaleAmt = tvRootGroupVoucherMoney;
        this.totalPayText = tvRootGroupXiaoji;
        this.netAmtText = tvRootGroupXiaoji;
        this.tvTotalAmt = tvRootGroupXiaoji;
        this.orderAmountText = tvRootGroupZongjia;
        this.orderAmtText = tvRootGroupZongjia;
        this.tvOrderAmt = tvRootGroupZongjia;
    }
}
