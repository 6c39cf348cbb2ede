/*
 * Binds a banner item layout with an image view and a video player view under a root
 * RelativeLayout. It has no variables or expressions. The first constructor walks the inflated
 * tree with mapBindings into a three-slot array, and the second passes slots 1 and 2 to the parent
 * binding and keeps slot 0 as the root. One dirty flag records whether a rebind is pending:
 * invalidateAll raises it and executeBindings clears it.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import android.databinding.DataBindingComponent;
import cn.jzvd.JzvdStd;

import com.merchant.yeyan.R;

public class BannerItemBinding extends ItemVideoBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 come from view ids, and slot 0, the root, is found by its binding tag. The
        // highest index is 2, so the array size passed to mapBindings is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pv_banner_item_img, 1);
        sViewsWithIds.put(R.id.jzv_banner_item_player, 2);
    }

    @NonNull
    public final RelativeLayout mRootLayout;

    public long mDirtyFlags = -1;

    public BannerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public BannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (JzvdStd) bindings[2]
                , (ImageView) bindings[1]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
