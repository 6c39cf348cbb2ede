/*
 * Keeps the one TextView from a subclass under two names, textView and letterText, which always
 * refer to the same view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class SingleTextBinding4 extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView letterText;

    public SingleTextBinding4(Object bindingComponent, View root, int localFieldCount
            , TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.letterText = textView;
    }


}
