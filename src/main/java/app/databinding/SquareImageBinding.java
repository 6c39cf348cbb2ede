/*
 * Holds the square root layout and its three image views for a photo tile. Subclasses supply the
 * views from the inflated layout, and the constructor stores them once the base binding is set up.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import io.rong.imkit.widget.SquareLayout;

/**
 * Square photo with play and delete icons (item_photo_3).
 */
public abstract class SquareImageBinding extends ViewDataBinding {
    @NonNull
    public final SquareLayout squareLayout;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivDelete;

    public SquareImageBinding(Object bindingComponent, View root, int localFieldCount
            , SquareLayout squareLayoutRoot
            , ImageView ivPaly
            , ImageView ivPhoto
            , ImageView vDelete) {
        super(bindingComponent, root, localFieldCount);
        // Fields are named apart from their parameters: ivPaly is stored as ivPlay, ivPhoto as
        // ivCover and vDelete as ivDelete.
        this.squareLayout = squareLayoutRoot;
        this.ivPlay = ivPaly;
        this.ivCover = ivPhoto;
        this.ivDelete = vDelete;
    }
}
