/*
 * Binds an album item layout that has no bound variables: the constructor maps the inflated tree
 * into a four-slot array, passes the views to MediaItemBinding and schedules a rebind. The dirty
 * flag then only records whether that rebind has run. invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, all under the instance lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.merchant.yeyan.R;

import io.rong.photoview.PhotoView;

public class AlbumItemBinding extends MediaItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets the slot that mapBindings fills for it; the highest slot here is 3, and
        // with the root in slot 0 that gives the array size of 4 used below.
        sViewsWithIds.put(R.id.item_album_touchImg, 1);
        sViewsWithIds.put(R.id.item_album_vv, 2);
        sViewsWithIds.put(R.id.item_album_playBtn, 3);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mRootView;

    public AlbumItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AlbumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 3 comes
        // first; a view of another type in the layout would fail its cast here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (PhotoView) bindings[1]
            , (VideoView) bindings[2]
            );
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
