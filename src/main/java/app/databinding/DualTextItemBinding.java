/*
 * Abstract binding for a layout with two text views, storing both in public final fields so
 * callers can set the primary and secondary text directly once the base class is set up.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class DualTextItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    public DualTextItemBinding(Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull TextView primaryText, @NonNull TextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
