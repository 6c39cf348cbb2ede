/*
 * Binds a page with an included top bar, a ViewPager of photos and a CustomVideoView, passing them
 * to VideoPagerBinding. The included layout has its own binding. Pending state therefore combines
 * this object's dirtyFlags with the included binding's own state: invalidateAll marks both,
 * executeBindings runs both, and hasPendingBindings checks both.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.databinding.DataBindingComponent;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.videoView.CustomVideoView;

public class PhotoVideoAlbumBinding extends VideoPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // The root_order_topbar layout sits inside slot 0 (the root), and its binding is stored in
        // slot 1. The size 4 matches the array built by mapBindings below.
        includes.setIncludes(0
                , new String[]{"root_order_topbar"}
                , new int[]{1}
                , new int[]{R.layout.root_order_topbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.vp_photos, 2);
        viewsWithIds.put(R.id.vv_album, 3);
    }

    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    public PhotoVideoAlbumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 4 slots: the root, the included binding, the pager and the video view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    public PhotoVideoAlbumBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Reserves one observed local field, where the row bindings with no include pass 0.
        super(bindingComponent, view, 1
                , (IncludeToolbarBinding) bindings[1]
                , (ViewPager) bindings[2]
                , (CustomVideoView) bindings[3]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Own flags are cleared first, then the included binding runs its pending work in the same
        // pass.
        executeBindingsOn(includeBottom);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // A pending change in the included layout counts as pending for this binding too.
        if (includeBottom.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The included binding is invalidated before the rebind request, so the scheduled pass
        // finds it dirty as well.
        includeBottom.invalidateAll();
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
