/*
 * Abstract binding for the empty coupon tip, built from one RelativeLayout and one TextView, each
 * exposed under several field names.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Empty coupon tip (empty_coupon_layout).
 */
public abstract class RelativeTextBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RelativeLayout emptyContainer;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final RelativeLayout emptyView;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView emptyContent;
    @NonNull
    public final TextView emptyText;

    public RelativeTextBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout relativeLayoutRoot
            , TextView tvEmptyTip) {
        super(bindingComponent, root, localFieldCount);
        // container, emptyContainer, emptyLayout, emptyView and root all reference the same
        // relativeLayoutRoot, so a change made through any one of them shows through the others.
        this.container = relativeLayoutRoot;
        this.emptyContainer = relativeLayoutRoot;
        this.emptyLayout = relativeLayoutRoot;
        this.emptyView = relativeLayoutRoot;
        this.root = relativeLayoutRoot;
        // emptyContent and emptyText are likewise the same tip TextView.
        this.emptyContent = tvEmptyTip;
        this.emptyText = tvEmptyTip;
    }
}
