/*
 * Binds a card layout whose root is a CardView and whose one mapped child is an ImageView in slot
 * 1. The two-argument constructor maps the tree into a two-slot array. The array constructor then
 * passes the image to the base class and keeps the card in its own field. The dirty flags only
 * mark whether a rebind is pending.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.merchant.yeyan.R;

public class ImageCardBinding extends ItemIconBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    /**
     * Root view from slot 0. It is held here rather than in the base class, so the base
     * constructor receives only the image.
     */
    @NonNull
    public final CardView cardView;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageView, 1);
    }

    public ImageCardBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public ImageCardBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        this.cardView = (CardView)bindings[0];
        this.cardView.setTag(null);
        this.setRootTag(view);
        // Sets the dirty flags to 1 and requests a rebind; executeBindings then only resets them
        // to 0.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        return true;
    }
}
