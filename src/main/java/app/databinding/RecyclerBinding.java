/*
 * Data-binding base class for a layout with a single RecyclerView, which the constructor stores as
 * a public final field after passing the three ViewDataBinding arguments to super.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding(Object bindingComponent, View root,
                           int localFieldCount,
                           RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
