/*
 * Abstract data binding for an order item layout that exposes only its LinearLayout, as
 * layoutRoot.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ItemOrderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutRoot;

    public ItemOrderBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageIcon, LinearLayout layoutAll, TextView textName, TextView textShop, TextView textDate) {

        super(bindingComponent, root, localFieldCount);
        // layoutRoot takes the layoutAll argument, the second of the five views passed in.
        this.layoutRoot = layoutAll;
    }
}
