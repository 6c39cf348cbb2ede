/*
 * Abstract binding whose constructor passes only the component, root and field count to
 * ViewDataBinding; the image, container and two text views it receives are not stored in fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ImageTextItemBinding2 extends ViewDataBinding {
    public ImageTextItemBinding2(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, LinearLayout containerLayout, TextView titleText, TextView descText) {
        super(bindingComponent, root, localFieldCount);
    }
}
