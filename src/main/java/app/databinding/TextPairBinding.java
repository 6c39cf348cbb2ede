/*
 * Declares no fields. The constructor only runs the ViewDataBinding setup for the root view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TextPairBinding extends ViewDataBinding {

    public TextPairBinding(Object bindingComponent, View view, int localFieldCount, TextView tvFirst, TextView tvSecond) {
        super(bindingComponent, view, localFieldCount);
    }

}
