/*
 * Abstract binding base holding three text views from a subclass, each under two names, and
 * passing the rest to ViewDataBinding. distanceText, infoText and iconText point at the same
 * objects as firstText, secondText and thirdText, so either name reaches one view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class TripleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView iconText;

    public TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.distanceText = firstText;
        this.infoText = secondText;
        this.iconText = thirdText;
    }
}
