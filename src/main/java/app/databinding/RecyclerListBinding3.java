/*
 * Base binding for a list screen. It has a header and a footer from included layouts, a
 * RecyclerView, an empty-state layout, a bottom bar and a divider. The constructor stores each as
 * a final field and links both included bindings to this one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public abstract class RecyclerListBinding3 extends ViewDataBinding {

    @NonNull
    public final MessageInputBindingBase includedHeader;
    @NonNull
    public final IncludeToolbarBinding includedFooter;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View divider;

    public RecyclerListBinding3(Object bindingComponent, View root, int localFieldCount
        , MessageInputBindingBase includedHeader, IncludeToolbarBinding includedFooter
        , LinearLayout contentLayout, RelativeLayout emptyLayout, LinearLayout bottomLayout
        , RecyclerView recyclerView, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.includedHeader = includedHeader;
        // Both included bindings are registered, header first and then footer, so rebind requests
        // from either are routed through this parent binding.
        setContainedBinding(this.includedHeader);
        this.includedFooter = includedFooter;
        setContainedBinding(this.includedFooter);
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.divider = divider;
    }
}
