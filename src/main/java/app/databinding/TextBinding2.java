/*
 * Abstract binding base that passes the binding component, root view and local field count to
 * ViewDataBinding and keeps no fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TextBinding2 extends ViewDataBinding {

    public TextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
