/*
 * Binding base for a row with an image and a title. Of the three views passed to the constructor,
 * only the root RelativeLayout is kept as a public field.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ImageRowBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    public ImageRowBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , RelativeLayout rootLayout
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }


}
