/*
 * Holds the payment detail screen's top bar binding, under two names, and five of its TextViews.
 * The constructor also registers the top bar as a contained binding, so the bar's own rebind
 * requests go through this binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Payment detail screen (activity_my_pay_detail_layout).
 */
public abstract class OrderDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    @NonNull
    public final IncludeToolbarBinding toolbar;
    @NonNull
    public final TextView tvRechargeAmount;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvAmountValue;
    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    public final TextView tvOrderContent;

    /**
     * divider and tvCount get no field; tvOrderAmt, tvOrderSum and tvScene are kept as
     * tvRechargeAmount, tvAmountValue and tvOrderContent.
     */
    public OrderDetailBindingBase(Object bindingComponent, View root, int localFieldCount
            , View divider
            , IncludeToolbarBinding rootOrderTopbarBinding
            , TextView tvCount
            , TextView tvOrderAmt
            , TextView tvOrderNo
            , TextView tvOrderSum
            , TextView tvOrderTime
            , TextView tvScene) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = rootOrderTopbarBinding;
        this.toolbar = rootOrderTopbarBinding;
        // Links the bar to this binding as its container; includeToolbar and toolbar are that same
        // object.
        setContainedBinding(rootOrderTopbarBinding);
        this.tvRechargeAmount = tvOrderAmt;
        this.tvOrderNo = tvOrderNo;
        this.tvAmountValue = tvOrderSum;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderContent = tvScene;
    }
}
