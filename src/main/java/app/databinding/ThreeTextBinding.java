/*
 * Data-binding base class for three TextViews, each also stored under alias names, so seven fields
 * point at three views.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class ThreeTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView giftInfoText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView amountText;

    public ThreeTextBinding(Object bindingComponent,
                            View root, int localFieldCount, TextView firstText,
                            TextView secondText, TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        // descText and giftInfoText are firstText, timeText is secondText and amountText is
        // thirdText, so text set through giftInfoText is what descText reads.
        this.descText = firstText;
        this.giftInfoText = firstText;
        this.timeText = secondText;
        this.amountText = thirdText;
    }
}
