/*
 * Binds a video row of a JzvdStd player and an image view under a RelativeLayout root, and the
 * layout has no data expressions. The constructors map three slots, pass both views to
 * VideoItemBinding and keep the root. invalidateAll() sets the dirty flag to 1,
 * hasPendingBindings() reports it, and executeBindings() only clears it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jzvd.JzvdStd;

import com.merchant.yeyan.R;

public class VideoItemBinding2 extends VideoItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces this with
     * 1.
     */
    public long mDirtyFlags = -1;

    public VideoItemBinding2(@Nullable android.databinding.DataBindingComponent component, @NonNull View view) {
        // Slot 0 is the root, and slots 1 and 2 come from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    public VideoItemBinding2(android.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The image view (slot 2) is passed before the player (slot 1).
        super(component, view, 0, (ImageView)bindings[2], (JzvdStd)bindings[1]);
        this.rootLayout = (RelativeLayout)bindings[0];
        // Clears the root's tag once it has been mapped.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Stores no variables, yet reports every id as handled.
        return true;
    }
    static {
        sViewsWithIds.put(R.id.jz_video_player, 1);
        sViewsWithIds.put(R.id.iv_img_show, 2);
    }
}
