/*
 * Passes all seven amount-card views, unchanged and in the same order, to IncludeActionBinding and
 * then exposes four of them here under extra names; only references are stored.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Amounts of a group order (root_group_ordermoney_lay).
 */
public abstract class GroupOrderMoneyLayBinding extends IncludeActionBinding {
    @NonNull
    public final LinearLayout orderGroupRoot;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final TextView tvDiscountedAmt;
    @NonNull
    public final TextView tvSavedAmt;

    public GroupOrderMoneyLayBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout linearLayoutRoot
            , TextView tvRootGroupPayType
            , TextView tvRootGroupRemark
            , TextView tvRootGroupShifu
            , TextView tvRootGroupVoucherDesc
            , TextView tvRootGroupVoucherMoney
            , TextView tvRootGroupXiaoji
            , TextView tvRootGroupZongjia) {
        super(bindingComponent, root, localFieldCount, linearLayoutRoot, tvRootGroupPayType, tvRootGroupRemark, tvRootGroupShifu, tvRootGroupVoucherDesc, tvRootGroupVoucherMoney, tvRootGroupXiaoji, tvRootGroupZongjia);
        this.orderGroupRoot = linearLayoutRoot;
        // tvStoreName is the view passed as tvRootGroupPayType, tvDiscountedAmt is
        // tvRootGroupShifu and tvSavedAmt is tvRootGroupVoucherMoney. The remark,
        // voucher-description, Xiaoji and Zongjia views can only be reached through the superclass
        // fields.
        this.tvStoreName = tvRootGroupPayType;
        this.tvDiscountedAmt = tvRootGroupShifu;
        this.tvSavedAmt = tvRootGroupVoucherMoney;
    }
}
