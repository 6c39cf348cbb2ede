/*
 * Exposes an included relative-text binding and a recycler view as public final fields of a list
 * layout.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ListContainerBinding extends ViewDataBinding {

    @NonNull
    public final RelativeTextBinding relativeText;

    @NonNull
    public final RecyclerView recyclerView;

    public ListContainerBinding(Object _bindingComponent
        , View _root, int _localFieldCount
        , RelativeTextBinding relativeText
        , View divider
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeText = relativeText;
        // Registering the included binding as contained routes its rebind requests through this
        // binding, so the two update together.
        setContainedBinding(this.relativeText);
        this.recyclerView = recyclerView;
    }
}
