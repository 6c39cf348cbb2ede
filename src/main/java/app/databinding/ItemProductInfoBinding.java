/*
 * Abstract data binding for a product info item layout that exposes its root LinearLayout under
 * two names.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ItemProductInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final LinearLayout container;

    public ItemProductInfoBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutRoot
            , TextView textPrice, TextView textSales, TextView textService, TextView textRate
            , TextView textType) {

        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        // container is the same LinearLayout as layoutRoot, so changes made through either name
        // affect one view.
        this.container = layoutRoot;
    }
}
