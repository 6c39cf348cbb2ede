/*
 * Abstract binding for a layout holding a RecyclerView, exposing that list as listRecycler, the
 * only view callers can reach through this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listRecycler;

    public ListBinding(Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull RecyclerView listRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.listRecycler = listRecycler;
    }
}
