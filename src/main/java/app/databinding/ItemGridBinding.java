/*
 * Abstract data binding for a grid item layout with a MyGridView, an icon, and name, price and
 * sales text views.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.gridView.MyGridView;

public abstract class ItemGridBinding extends ViewDataBinding {
    @NonNull
    public final MyGridView gridItems;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView textSales;
    @NonNull
    public final MyGridView recyclerView;

    /**
     * The textIdentity argument sits between textName and textPrice, so the text arguments must
     * keep this order.
     */
    public ItemGridBinding(Object bindingComponent, View root, int localFieldCount
            , MyGridView gridItems, ImageView imageIcon, TextView textName
            , TextView textIdentity, TextView textPrice, TextView textSales) {

        super(bindingComponent, root, localFieldCount);
        this.gridItems = gridItems;
        this.imageIcon = imageIcon;
        this.textName = textName;
        this.textPrice = textPrice;
        this.textSales = textSales;
        // recyclerView is not a RecyclerView: it is the same MyGridView instance as gridItems, so
        // both fields name one widget.
        this.recyclerView = gridItems;
    }
}
