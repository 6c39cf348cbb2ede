/*
 * Exposes the payment result bar's one RelativeLayout and three TextViews under many field names,
 * after passing the same four views on to ThreeTextBinding2. Each name is a plain alias assigned
 * once in the constructor. A text set through one field is therefore what every alias of that view
 * shows, and a later write through another alias replaces it.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Payment result bar (root_order_payed_statebar1): result, reason and tip texts.
 */
public abstract class PayedResultBindingBase extends ThreeTextBinding2 {
    /**
     * payedLayout, priceLayout and layoutRoot are the same relativeLayoutRoot. Hiding one hides
     * all three.
     */
    @NonNull
    public final RelativeLayout payedLayout;
    @NonNull
    public final RelativeLayout priceLayout;
    @NonNull
    public final RelativeLayout layoutRoot;
    /**
     * The constructor assigns the reason view to payedSubText, priceHint, tvSubTitle and
     * subTitleText. The result view goes to payedLabel, priceTitle, tvTitle and titleText, and the
     * tip view to detailText, priceText, tvDesc and contentText.
     */
    @NonNull
    public final TextView payedSubText;
    @NonNull
    public final TextView priceHint;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView payedLabel;
    @NonNull
    public final TextView priceTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subTitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView contentText;

    public PayedResultBindingBase(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout relativeLayoutRoot
            , TextView tvRootPayedManagerReason1
            , TextView tvRootPayedManagerResult1
            , TextView tvRootPayedManagerTip1) {
        super(bindingComponent, root, localFieldCount, relativeLayoutRoot, tvRootPayedManagerReason1, tvRootPayedManagerResult1, tvRootPayedManagerTip1);
        this.payedLayout = relativeLayoutRoot;
        this.priceLayout = relativeLayoutRoot;
        this.layoutRoot = relativeLayoutRoot;
        this.payedSubText = tvRootPayedManagerReason1;
        this.priceHint = tvRootPayedManagerReason1;
        this.tvSubTitle = tvRootPayedManagerReason1;
        this.subTitleText = tvRootPayedManagerReason1;
        this.payedLabel = tvRootPayedManagerResult1;
        this.priceTitle = tvRootPayedManagerResult1;
        this.tvTitle = tvRootPayedManagerResult1;
        this.titleText = tvRootPayedManagerResult1;
        this.detailText = tvRootPayedManagerTip1;
        this.priceText = tvRootPayedManagerTip1;
        this.tvDesc = tvRootPayedManagerTip1;
        this.contentText = tvRootPayedManagerTip1;
    }
}
