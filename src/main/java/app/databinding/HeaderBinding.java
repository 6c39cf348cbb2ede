/*
 * Adds a rootLayout name for the package-notes layout and forwards the root and all five text
 * lines to ItemProductInfoBinding.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Package notes (root_order_set_know): five lines of text in a LinearLayout.
 */
public abstract class HeaderBinding extends ItemProductInfoBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public HeaderBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout linearLayoutRoot
            , TextView tvRootMustKnow1
            , TextView tvRootMustKnow2
            , TextView tvRootMustKnow3
            , TextView tvRootMustKnow4
            , TextView tvRootMustKnow5) {
        super(bindingComponent, root, localFieldCount, linearLayoutRoot, tvRootMustKnow1, tvRootMustKnow2, tvRootMustKnow3, tvRootMustKnow4, tvRootMustKnow5);
        // rootLayout is the same LinearLayout object given to the superclass, not a separate view.
        this.rootLayout = linearLayoutRoot;
    }
}
