/*
 * Holds a RecyclerView and an included header binding for a subclass that maps the layout. The
 * constructor registers the header through setContainedBinding, so the header's rebind requests
 * are routed through this binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerListBinding6 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final IncludeHeaderBinding includeBinding;

    public RecyclerListBinding6(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , IncludeHeaderBinding includeBinding
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.includeBinding = includeBinding;
        setContainedBinding(this.includeBinding);
    }

}
