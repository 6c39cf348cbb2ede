/*
 * Abstract base binding that keeps final references to a recycler list and a title text view for
 * subclasses and callers to use.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView   recyclerView;
    @NonNull
    public final TextView       titleText;
    @NonNull
    public final RecyclerView stepList;
    @NonNull
    public final TextView amountText;

    public RecyclerHeaderBinding(Object bindings, View root, int localFieldCount,
                                    RecyclerView recyclerView, TextView moreTag, TextView titleText, TextView codeTag, TextView phoneTag) {
        // stepList and amountText get the same objects as recyclerView and titleText, so each pair
        // of names refers to one view.
        super(bindings, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.stepList = recyclerView;
        this.amountText = titleText;
    }
}
