/*
 * Abstract data binding for an icon item layout that keeps no view fields and only forwards its
 * setup arguments to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

public abstract class ItemIconBinding extends ViewDataBinding {

    public ItemIconBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView image) {

        super(bindingComponent, root, localFieldCount);
    }
}
