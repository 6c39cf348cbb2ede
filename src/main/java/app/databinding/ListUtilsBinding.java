/*
 * Data-binding base class that keeps one included RelativeItemBinding and links it to itself as a
 * contained binding; the MyListViewUtils argument gets no field.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.welvevan.yeyan.widgets.listv.MyListViewUtils;

public abstract class ListUtilsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeItemBinding relativeItem;

    public ListUtilsBinding(Object bindingComponent,
                            View root, int localFieldCount,
                            RelativeItemBinding relativeItem,
                            MyListViewUtils utils) {
        super(bindingComponent, root, localFieldCount);
        this.relativeItem = relativeItem;
        // The field is set before this call because setContainedBinding reads the stored field.
        setContainedBinding(this.relativeItem);
    }
}
