/*
 * Abstract binding for the package card of a reserved order. It keeps the included package item
 * binding, registered as contained in this one. It also stores seven text views under field names
 * that differ from their parameter names.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Package card of a reserved order (root_order_set_packageinfo1).
 */
public abstract class SetPackageInfo1Binding extends ViewDataBinding {
    @NonNull
    public final CardPreOrderItemBinding packageItem;
    @NonNull
    public final TextView tvPayAmt;
    @NonNull
    public final TextView tvPriceLabel;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final TextView tvOrderAmt;
    @NonNull
    public final TextView tvSaleAmt;
    @NonNull
    public final TextView tvSavedAmt;
    @NonNull
    public final TextView tvDiscountedAmt;

    public SetPackageInfo1Binding(Object bindingComponent, View root, int localFieldCount
            , CardPreOrderItemBinding cardPreOrderItemBinding
            , LinearLayout llPreSetRemark
            , LinearLayout llPreSetShifu
            , LinearLayout linearLayoutRoot
            , TextView tvPreSetRemark
            , TextView tvPreSetShifuMoney
            , TextView tvPreSetShifuType
            , TextView tvPreSetStoreName
            , TextView tvPreSetTotalPrice
            , TextView tvPreSetVoucher
            , TextView tvPreSetVoucherMoney
            , TextView tvPreSetXiaoji) {
        super(bindingComponent, root, localFieldCount);
        this.packageItem = cardPreOrderItemBinding;
        // Registers the included binding as contained in this one, so rebind requests it makes are
        // routed through this binding.
        setContainedBinding(cardPreOrderItemBinding);
        // Field-to-parameter mapping: tvPayAmt is tvPreSetShifuMoney, tvPriceLabel is
        // tvPreSetShifuType, tvStoreName is tvPreSetStoreName, tvOrderAmt is tvPreSetTotalPrice,
        // tvSaleAmt is tvPreSetVoucher, tvSavedAmt is tvPreSetVoucherMoney and tvDiscountedAmt is
        // tvPreSetXiaoji.
        this.tvPayAmt = tvPreSetShifuMoney;
        this.tvPriceLabel = tvPreSetShifuType;
        this.tvStoreName = tvPreSetStoreName;
        this.tvOrderAmt = tvPreSetTotalPrice;
        this.tvSaleAmt = tvPreSetVoucher;
        this.tvSavedAmt = tvPreSetVoucherMoney;
        this.tvDiscountedAmt = tvPreSetXiaoji;
    }
}
