/*
 * Keeps two text views from a subclass constructor, each under two names.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class TwoTextBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final TextView tvReserveDate;

    public TwoTextBinding2(Object bindingComponent, View root, int localFieldCount
            , View devider
            , ImageView indicateImage
            , TextView firstText
            , TextView textView
            , TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        // firstText and tvStoreName hold the view passed as textView, while secondText and
        // tvReserveDate hold the one passed as secondText.
        this.firstText = textView;
        this.secondText = secondText;
        this.tvStoreName = this.firstText;
        this.tvReserveDate = secondText;
    }


}
