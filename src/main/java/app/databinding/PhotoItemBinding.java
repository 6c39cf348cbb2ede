/*
 * Binds a photo cell: a FrameLayout root with the photo ImageView and a delete ImageView, passed
 * on to FrameImagesBinding. The static table places the two ids in slots 1 and 2 of the array that
 * mapBindings fills, and the constructor casts them. No variables exist, so executeBindings only
 * resets dirtyFlags.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import android.databinding.DataBindingComponent;

import com.merchant.yeyan.R;

public class PhotoItemBinding extends FrameImagesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is the root FrameLayout, which has no entry here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_photo, 1);
        viewsWithIds.put(R.id.v_delete, 2);
    }

    public long dirtyFlags;

    public PhotoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 3 slots: the root plus the photo and delete views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    public PhotoItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
        );
        this.dirtyFlags = -1L;
        // frameLayout is the superclass field set from slot 0 above. Its tag is cleared before
        // setRootTag stores this binding on the view.
        this.frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings to run later instead of running it during construction.
        requestRebind();
    }

    /**
     * 数据绑定
     *
     * @param variableId 变量的id
     * @param value      数据
     * @return true(本次数据已处理)
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
