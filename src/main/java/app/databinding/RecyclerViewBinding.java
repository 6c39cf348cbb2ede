/*
 * Keeps a recycler view and a text view from a subclass constructor and exposes each under two
 * names.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView tagList;
    @NonNull
    public final TextView titleText;

    public RecyclerViewBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView emptyImage
            , RecyclerView recyclerView
            , TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        // tagList is the same RecyclerView as recyclerView, and titleText the same TextView as
        // emptyText, so either name reaches the one view.
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.tagList = recyclerView;
        this.titleText = emptyText;
    }


}
