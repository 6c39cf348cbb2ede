/*
 * Holds only the root LinearLayout of the order-sent notice; the two TextViews the constructor
 * receives are passed in without being kept in any field.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Order sent notice (root_order_pre_ok).
 */
public abstract class OrderPreOkBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public OrderPreOkBindingBase(Object bindingComponent, View root, int localFieldCount
            , LinearLayout linearLayoutRoot
            , TextView tvRootOrderPreOkMsg
            , TextView tvRootOrderPreOkTips) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = linearLayoutRoot;
    }
}
