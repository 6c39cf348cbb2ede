/*
 * Binds a tag item: a LinearLayout root with an image and a text view. mapBindings fills three
 * slots: the root at 0, R.id.tag_item_img at 1 and R.id.tag_item_tv at 2. The constructor passes
 * the image and text to ImageTextItemBinding and keeps the root in rootLayout. The dirty flag,
 * changed only under this object's monitor, is set by invalidateAll and cleared by
 * executeBindings, which writes nothing to the views.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

public class TagItemBinding extends ImageTextItemBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tag_item_img, 1);
        VIEWS_WITH_IDS.put(R.id.tag_item_tv, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    public TagItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public TagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        // -1 is overwritten by invalidateAll at the end of the constructor, so the item starts
        // pending with flag 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag so that only the binding stored by setRootTag remains on
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id.
        return true;
    }

}
