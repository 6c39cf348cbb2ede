/*
 * Holds one text view of a layout as a public final field, set from the constructor argument.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class TextBinding extends ViewDataBinding {

    @NonNull
    public final TextView text;

    public TextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
}
