/*
 * Keeps the order number card's root LinearLayout under four more names on top of CardBinding,
 * which receives the root and both TextViews. layout, layoutRoot, llContainer and statusContainer
 * are all that single root, so changing visibility or padding through any one of them affects the
 * whole card.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Order number and creation time card (root_order_orderno).
 */
public abstract class IncludeFilterBinding extends CardBinding {
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final LinearLayout statusContainer;

    public IncludeFilterBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout linearLayoutRoot
            , TextView tvRootOrderNo
            , TextView tvRootOrderTime) {
        super(bindingComponent, root, localFieldCount, linearLayoutRoot, tvRootOrderNo, tvRootOrderTime);
        this.layout = linearLayoutRoot;
        this.layoutRoot = linearLayoutRoot;
        this.llContainer = linearLayoutRoot;
        this.statusContainer = linearLayoutRoot;
    }
}
