/*
 * Abstract binding base that keeps a relative layout and three text views from a subclass as final
 * fields and passes the rest to ViewDataBinding. Each text view is exposed under two names:
 * leftText, rightText and titleText are the same objects as firstText, secondText and thirdText,
 * so a change through either name affects one view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class RelativeTextBinding2 extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView titleText;

    public RelativeTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.leftText = firstText;
        this.rightText = secondText;
        this.titleText = thirdText;
    }
}
