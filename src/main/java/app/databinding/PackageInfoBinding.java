package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Package card of an order (root_order_set_packageinfo) as the group screens hold it.
 */
public abstract class PackageInfoBinding extends IncludedEmptyViewBinding {

    public PackageInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
