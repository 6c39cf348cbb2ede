/*
 * Abstract binding with one TextView exposed under two field names; text and textView always refer
 * to the same view, set from the single constructor argument.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class TextOnlyBinding extends ViewDataBinding {

    @NonNull
    public final TextView text;
    @NonNull
    public final TextView textView;

    public TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
        this.textView = text;
    }
}
