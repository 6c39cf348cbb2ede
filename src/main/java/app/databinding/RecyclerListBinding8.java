/*
 * Base for a list screen binding that pairs an included toolbar binding with a RecyclerView.
 * Concrete subclasses map the views and pass them to this constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class RecyclerListBinding8 extends ViewDataBinding {
    // bindings
    @NonNull
    public final IncludeToolbarBinding includedLayout;
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    public RecyclerListBinding8(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeToolbarBinding includeToolbar
        , android.support.v7.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includeToolbar;
        // Registered as contained right after assignment, so rebinds of the toolbar binding are
        // coordinated with this binding.
        setContainedBinding(this.includedLayout);

        this.recyclerView = recyclerView;
    }
}
