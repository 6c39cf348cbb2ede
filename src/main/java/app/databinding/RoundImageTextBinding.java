/*
 * Binding base that exposes a RoundImageView and three TextViews as final public fields, filled by
 * the constructor from its arguments in order.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public abstract class RoundImageTextBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView roundImage;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;

    /**
     * The three TextView arguments share a type, so a call in the wrong order still compiles and
     * only shows up as text in the wrong view.
     */
    public RoundImageTextBinding(Object bindingComponent, View root, int localFieldCount
        , RoundImageView roundImage
        , TextView textOne
        , TextView textTwo
        , TextView textThree
        ) {
        super(bindingComponent, root, localFieldCount);
        this.roundImage = roundImage;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }


}
