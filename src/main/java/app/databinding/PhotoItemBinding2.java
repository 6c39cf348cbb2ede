/*
 * Binding for a layout whose root is a SquareLayout (slot 0) holding three image views (slots 1 to
 * 3). All four go to SquareImageBinding in slot order 0, 3, 1, 2. Nothing is bound to variables,
 * so the dirty-flag methods only set, test and clear mDirtyFlags.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.merchant.yeyan.R;

import io.rong.imkit.widget.SquareLayout;

public class PhotoItemBinding2 extends SquareImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_photo, 1);
        viewsWithIds.put(R.id.v_delete, 2);
        // Slot 3 is the highest, so mapBindings is asked for 4 entries.
        viewsWithIds.put(R.id.iv_paly, 3);
    }
    public long mDirtyFlags = -1L;

    public PhotoItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public PhotoItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every inner slot, including the one mapped from v_delete, is cast to ImageView. A
        // different view type in the layout throws ClassCastException here.
        super(bindingComponent, root, 0,
                (SquareLayout) bindings[0],
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (ImageView) bindings[2]);
        // Clears the root's leftover tag, then setRootTag attaches this binding to the root view.
        this.squareLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bit 0x1 is set, and requestRebind schedules a pass that only clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for all ids without storing anything.
        return true;
    }
}
