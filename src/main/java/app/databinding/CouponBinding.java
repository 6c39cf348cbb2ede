/*
 * Abstract binding whose constructor only forwards to ViewDataBinding; the two TextViews it
 * receives are not kept, so it exposes no views.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class CouponBinding extends ViewDataBinding {
    public CouponBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView typeText2) {
        super(bindingComponent, root, localFieldCount);
    }
}
