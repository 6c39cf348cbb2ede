/*
 * Abstract binding for the empty-list tip that adds nothing of its own. Its constructor hands the
 * root layout and the tip text view straight to EmptyDataLayoutBinding.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Empty list tip (empty_data_layout).
 */
public abstract class RelativeItemBinding extends EmptyDataLayoutBinding {

    public RelativeItemBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout relativeLayout
            , TextView textEmpty) {
        super(bindingComponent, root, localFieldCount, relativeLayout, textEmpty);
    }
}
