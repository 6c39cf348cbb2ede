/*
 * Abstract data-binding holder for a recharge amount row that keeps only the row's outer linear
 * layout for callers.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Recharge amount item (item_charge_money).
 */
public abstract class ChargeItemBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public ChargeItemBase(Object bindingComponent, View root, int localFieldCount
            , ImageView ivItemCharge
            , LinearLayout linearLayoutRoot
            , TextView tvItemChargeBi
            , TextView tvItemChargeMoney
            , TextView tvItemChargeText) {
        super(bindingComponent, root, localFieldCount);
        // Of the five views handed in, only linearLayoutRoot is kept in a field; the image and the
        // three text views must be looked up from the root if needed.
        this.rootLayout = linearLayoutRoot;
    }
}
