/*
 * Binds a photo cell: a FrameLayout root holding the photo ImageView and a delete ImageView.
 * mapBindings fills three slots: the root at 0, R.id.iv_photo at 1 and R.id.v_delete at 2. The
 * constructor passes them to FrameImageBinding in that order. The dirty flag, guarded by this
 * object's monitor, marks the binding pending from construction until executeBindings clears it,
 * and nothing is written to the views.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.merchant.yeyan.R;

public class PhotoItemBinding3 extends FrameImageBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_photo, 1);
        VIEWS_WITH_IDS.put(R.id.v_delete, 2);
    }

    public long mDirtyFlags;

    public PhotoItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public PhotoItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[2]);
        this.mDirtyFlags = -1L;
        // frameLayout is the parent's field from slot 0; its mapping tag is cleared before
        // setRootTag stores this binding.
        this.frameLayout.setTag(null);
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
        // Stores nothing; true is returned for every id.
        return true;
    }

}
