/*
 * Keeps the root TextView in a field named textView and also hands the same view to the superclass
 * constructor. Subclasses supply it from the inflated layout.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Introduction tag (item_introduce_tag).
 */
public abstract class TextBindingBase extends SingleTextBinding3 {
    @NonNull
    public final TextView textView;

    public TextBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView textViewRoot) {
        super(bindingComponent, root, localFieldCount, textViewRoot);
        this.textView = textViewRoot;
    }
}
