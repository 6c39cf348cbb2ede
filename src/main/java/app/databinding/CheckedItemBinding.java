/*
 * Abstract binding exposing a single CheckedTextView from its layout, stored after ViewDataBinding
 * has been set up with the component, root view and observable-field count.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckedTextView;

public abstract class CheckedItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckedTextView checkedText;

    public CheckedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckedTextView checkedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedText = checkedText;
    }
}
