/*
 * Binds a media item: a RelativeLayout root with a picture ImageView, a JzvdStd player and a play
 * ImageView. mapBindings fills four slots from VIEWS_WITH_IDS. The constructor passes slots 3, 2
 * and 1 to VideoPlayerBinding and keeps slot 0 as rootLayout. Pending state lives in mDirtyFlags,
 * read and written under this object's monitor.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jzvd.JzvdStd;

import com.merchant.yeyan.R;

public class PicVideoItemBinding extends VideoPlayerBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.pv_pic_item_img, 1);
        VIEWS_WITH_IDS.put(R.id.jzv_vd_item_player, 2);
        VIEWS_WITH_IDS.put(R.id.iv_pic_item_play, 3);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    public PicVideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public PicVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the parent in reverse order: 3 is the play icon (R.id.iv_pic_item_play),
        // 2 is the player and 1 is the picture.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (JzvdStd) bindings[2], (ImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        // rootLayout is a field of this class, not of the parent, and must be assigned before the
        // next line clears its tag.
        this.rootLayout = (RelativeLayout) bindings[0];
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
            // A nonzero value means invalidateAll has run since the last executeBindings.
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
        return true;
    }
}
