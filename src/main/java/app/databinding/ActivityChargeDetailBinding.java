/*
 * Holds references to the recharge detail screen's views: one top bar binding reachable as topBar
 * and as titleBar, and five text views. Each text view is stored under a field name that differs
 * from its constructor parameter, and the constructor fixes that mapping.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Recharge detail screen (activity_charge_detail).
 */
public abstract class ActivityChargeDetailBinding extends ViewDataBinding {
    @NonNull
    public final IncludeToolbarBinding topBar;
    @NonNull
    public final IncludeToolbarBinding titleBar;
    @NonNull
    public final TextView tvSeeAgreement;
    @NonNull
    public final TextView tvMyMoney;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvPayMoney;

    public ActivityChargeDetailBinding(Object bindingComponent, View root, int localFieldCount
            , ItemBinding rootOrderTopbarBinding
            , TextView tvChargeDetailContent
            , TextView tvChargeDetailMoney
            , TextView tvChargeDetailOrderNo
            , TextView tvChargeDetailTime
            , TextView tvChargeDetailTotalMoney) {
        super(bindingComponent, root, localFieldCount);
        // topBar and titleBar hold the one top bar binding; there is no second bar.
        this.topBar = rootOrderTopbarBinding;
        this.titleBar = rootOrderTopbarBinding;
        setContainedBinding(rootOrderTopbarBinding);
        // The mapping is by position. Content goes to tvSeeAgreement, Money to tvMyMoney, OrderNo
        // to tvOrderNo, Time to tvCreateTime and TotalMoney to tvPayMoney, so use the field names
        // when looking for the view a value lands in.
        this.tvSeeAgreement = tvChargeDetailContent;
        this.tvMyMoney = tvChargeDetailMoney;
        this.tvOrderNo = tvChargeDetailOrderNo;
        this.tvCreateTime = tvChargeDetailTime;
        this.tvPayMoney = tvChargeDetailTotalMoney;
    }
}
