/*
 * Abstract binding for the money card of a waiter order, with no view fields. Its constructor only
 * forwards the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Money card of a waiter order (root_waiter_order_money_lay).
 */
public abstract class RootWaiterBase extends ViewDataBinding {

    public RootWaiterBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
