/*
 * Holds a list screen's RecyclerView and an included empty-state binding. The constructor stores
 * both and registers the include with this binding as its container, so the two are linked from
 * the moment construction finishes.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class EmptyStateListBinding extends ViewDataBinding {
    @NonNull
    public final IncludeHeaderBinding emptyState;
    @NonNull
    public final RecyclerView recyclerView;

    public EmptyStateListBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, IncludeHeaderBinding emptyState) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
        // emptyState is assigned before being handed to setContainedBinding().
        setContainedBinding(this.emptyState);
    }

}
