/*
 * Adds nothing to IncludeFooterBinding. Its one constructor passes every argument through in the
 * same order, so the store card's rows and texts live in IncludeFooterBinding's fields.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Store and reservation card of an order (root_join_order_storeinfo).
 */
public abstract class AddressBinding extends IncludeFooterBinding {

    public AddressBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout llPhone
            , LinearLayout llRemark
            , LinearLayout linearLayoutRoot
            , LinearLayout llUserName
            , TextView tvArrivalTime
            , TextView tvPhone
            , TextView tvRemark
            , TextView tvStoreName
            , TextView tvUserName) {
        // The argument order, llPhone through tvUserName, must line up with IncludeFooterBinding's
        // parameter order, because the views are matched by position.
        super(bindingComponent, root, localFieldCount, llPhone, llRemark, linearLayoutRoot, llUserName, tvArrivalTime, tvPhone, tvRemark, tvStoreName, tvUserName);
    }
}
