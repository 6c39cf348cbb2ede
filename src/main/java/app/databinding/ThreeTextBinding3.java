/*
 * Keeps three text views from a subclass constructor and exposes each under four names.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ThreeTextBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView sendView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView sendText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvTopCancel;
    @NonNull
    public final TextView tvTopSend;
    @NonNull
    public final TextView tvTopTitle;

    public ThreeTextBinding3(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , TextView firstText
            , TextView secondText
            , TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        // Each group of four fields shares one view. firstText, cancelView, cancelText and
        // tvTopCancel are the first argument; secondText, sendView, sendText and tvTopSend are the
        // second; thirdText, titleView, titleText and tvTopTitle are the third.
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        // Setting text through any alias changes the same widget, so two names in a group never
        // show different values.
        this.cancelView = firstText;
        this.sendView = secondText;
        this.titleView = thirdText;
        this.cancelText = firstText;
        this.sendText = secondText;
        this.titleText = thirdText;
        this.tvTopCancel = firstText;
        this.tvTopSend = secondText;
        this.tvTopTitle = thirdText;
    }


}
