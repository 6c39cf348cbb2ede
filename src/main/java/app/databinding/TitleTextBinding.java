/*
 * Stores the layout's root TextView as label after the base binding is set up, and leaves
 * inflation and rebinding to subclasses.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Grey search tag (search_tag_gray_layout).
 */
public abstract class TitleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;

    public TitleTextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textViewRoot) {
        super(bindingComponent, root, localFieldCount);
        this.label = textViewRoot;
    }
}
