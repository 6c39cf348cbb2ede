/*
 * Abstract holder for six order action views, each stored in a final field after ViewDataBinding
 * is set up.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Action bar of a waiter order (root_waiter_order_bottom_lay).
 */
public abstract class WaiterOrderBottomLayBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llTakeOrder;
    @NonNull
    public final TextView tvAcceptBottom;
    @NonNull
    public final TextView tvAcceptRight;
    @NonNull
    public final TextView tvConnectBottom;
    @NonNull
    public final TextView tvConsumeBottom;
    @NonNull
    public final TextView tvRejectLeft;

    /**
     * Three parameters are renamed on storage: llSelectContainer becomes llTakeOrder, tvAcceptR
     * becomes tvAcceptRight and tvRejectL becomes tvRejectLeft; the other three keep their names.
     * The five TextViews can be swapped without a compile error, so argument order matters.
     */
    public WaiterOrderBottomLayBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout llSelectContainer
            , TextView tvAcceptBottom
            , TextView tvAcceptR
            , TextView tvConnectBottom
            , TextView tvConsumeBottom
            , TextView tvRejectL) {
        super(bindingComponent, root, localFieldCount);
        this.llTakeOrder = llSelectContainer;
        this.tvAcceptBottom = tvAcceptBottom;
        this.tvAcceptRight = tvAcceptR;
        this.tvConnectBottom = tvConnectBottom;
        this.tvConsumeBottom = tvConsumeBottom;
        this.tvRejectLeft = tvRejectL;
    }
}
