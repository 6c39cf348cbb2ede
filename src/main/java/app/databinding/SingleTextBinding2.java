/*
 * Abstract binding for a layout made of a single TextView. After ViewDataBinding is set up, the
 * view passed as textViewRoot is kept in the textView field.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * A single text (item_text).
 */
public abstract class SingleTextBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    public SingleTextBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView textViewRoot) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textViewRoot;
    }
}
