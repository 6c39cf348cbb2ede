/*
 * Abstract binding for the album picker screen. After ViewDataBinding is set up, it keeps the
 * album RecyclerView and two of the text views in fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Album picker screen (activity_album_picker).
 */
public abstract class RecyclerTextBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView titleText;

    public RecyclerTextBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView rvAlbumList
            , TextView tvAlbumLeft
            , TextView tvAlbumRight
            , TextView tvAlbumTitle) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = rvAlbumList;
        // countText holds the view passed as tvAlbumRight, and titleText holds the one passed as
        // tvAlbumTitle.
        this.countText = tvAlbumRight;
        this.titleText = tvAlbumTitle;
    }
}
