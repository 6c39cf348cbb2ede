/*
 * Abstract binding base that stores two RelativeLayouts, a RecyclerView and an included
 * ItemBinding for subclasses. The constructor sends the component, root and local field count to
 * ViewDataBinding first, then assigns the fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class TwoPanelListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final RelativeLayout rightLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ItemBinding includedBinding;

    public TwoPanelListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemBinding item
        , RelativeLayout leftLayout
        , RelativeLayout rightLayout
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.recyclerView = recyclerView;
        this.includedBinding = item;
        // Contained registration makes ViewDataBinding drive the item binding's rebinds through
        // this binding.
        setContainedBinding(this.includedBinding);

    }
}
