package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Holds only a RecyclerView and the tvEmpty TextView. It has no included bindings, so nothing is
 * passed to setContainedBinding().
 */
public abstract class SimpleListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvEmpty;

    public SimpleListBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, TextView tvEmpty) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
    }

}
