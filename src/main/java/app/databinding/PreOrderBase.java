/*
 * Adds two alias fields to SetPackageInfo1Binding for the reserved order's package card. The
 * constructor forwards the included item binding and eleven views unchanged. It then keeps the
 * item binding as cardPreSetGoodList and the layout passed as linearLayoutRoot as innerLayout.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Package card of a reserved order (root_order_set_packageinfo1): the package item and the
 * amounts.
 */
public abstract class PreOrderBase extends SetPackageInfo1Binding {
    /**
     * Refers to the same CardPreOrderItemBinding object passed to the superclass constructor, not
     * a copy.
     */
    @NonNull
    public final CardPreOrderItemBinding cardPreSetGoodList;
    /**
     * innerLayout is the layout passed as linearLayoutRoot, which the superclass constructor also
     * receives.
     */
    @NonNull
    public final LinearLayout innerLayout;

    public PreOrderBase(Object bindingComponent, View root, int localFieldCount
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
        super(bindingComponent, root, localFieldCount, cardPreOrderItemBinding, llPreSetRemark, llPreSetShifu, linearLayoutRoot, tvPreSetRemark, tvPreSetShifuMoney, tvPreSetShifuType, tvPreSetStoreName, tvPreSetTotalPrice, tvPreSetVoucher, tvPreSetVoucherMoney, tvPreSetXiaoji);
        this.cardPreSetGoodList = cardPreOrderItemBinding;
        this.innerLayout = linearLayoutRoot;
    }
}
