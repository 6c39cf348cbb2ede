/*
 * Abstract binding that stores three views under two names each: iconView, labelList and titleText
 * are the same objects as iconImage, listRecycler and emptyText.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class RecordItemBinding extends ViewDataBinding{
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RecyclerView listRecycler;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecyclerView labelList;
    @NonNull
    public final TextView titleText;

    public RecordItemBinding(Object bindingComponent, @NonNull View root, int localFieldCount, ImageView iconImage, @NonNull RecyclerView listRecycler, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.listRecycler = listRecycler;
        this.emptyText=emptyText;
        // The aliases share one object, so a change made through titleText, such as new text, also
        // shows through emptyText.
        this.iconView = iconImage;
        this.labelList = listRecycler;
        this.titleText = emptyText;
    }
}
