/*
 * Abstract binding base for a layout with a single RecyclerView; it only forwards the component,
 * root and field count to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerOnlyBinding extends ViewDataBinding {
    public RecyclerOnlyBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
    }


}
