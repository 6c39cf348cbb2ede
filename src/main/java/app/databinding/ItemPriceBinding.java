/*
 * Abstract data binding for a price item layout holding one TextView.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class ItemPriceBinding extends ViewDataBinding {

    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView tvItem;

    public ItemPriceBinding(Object bindingComponent, View root, int localFieldCount, TextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.textTitle = textTitle;
        // tvItem and textTitle reference the same TextView, so text set through either name shows
        // on both.
        this.tvItem = textTitle;
    }
}
