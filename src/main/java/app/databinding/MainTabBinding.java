/*
 * Binds a tabbed home layout. It has a root_order_topbar include, a sticky indicator, two tabs
 * with text and image, a refresh layout with an app bar and collapsing toolbar, a view pager, two
 * floating images and a wave view. It binds no variables, so its dirty flag only marks a reset.
 * Each pass clears the flag and runs the top bar include's bindings, and hasPendingBindings and
 * invalidateAll also look at that include.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;

public class MainTabBinding extends HomeHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The top bar include fills slot 1 inside the root at slot 0. Slots 2 to 17, sixteen
        // views, are found by id.
        sIncludes.setIncludes(0, new String[] { "root_order_topbar" }, new int[] { 1 }, new int[] { R.layout.root_order_topbar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_stickynavlayout_indicator, 2);
        sViewsWithIds.put(R.id.ll_4tab, 3);
        sViewsWithIds.put(R.id.tab_rl1, 4);
        sViewsWithIds.put(R.id.tab_tv1, 5);
        sViewsWithIds.put(R.id.tab_img1, 6);
        sViewsWithIds.put(R.id.tab_rl2, 7);
        sViewsWithIds.put(R.id.tab_tv2, 8);
        sViewsWithIds.put(R.id.tab_img2, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.appbar_layout, 11);
        sViewsWithIds.put(R.id.collapse, 12);
        sViewsWithIds.put(R.id.ll_tips, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
        sViewsWithIds.put(R.id.iv_hd_floatBtn_l3, 15);
        sViewsWithIds.put(R.id.wv, 16);
        sViewsWithIds.put(R.id.iv_hd_floatBtn_l2, 17);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout root;

    public MainTabBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 matches the IncludedLayouts size and covers slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public MainTabBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, so each
        // cast must match the field it fills. The include at slot 1 is passed sixth.
        super(bindingComponent, root, 1
            , (android.support.design.widget.AppBarLayout) bindings[11]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (com.welvevan.yeyan.utils.animUtils.MoveAbleImageView) bindings[15]
            , (app.databinding.ItemBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.support.v4.view.ViewPager) bindings[14]
            , (com.welvevan.yeyan.widgets.img_views.WaveView) bindings[16]
            );
        // Slot 0 is the root. It is the only slot here located by tag rather than by id or
        // include, so its tag is cleared.
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The superclass constructor runs before this initializer, so anything it calls sees 0. invalidateAll()
     * then replaces -1 with 0x2.
     */
    public long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags set by invalidateAll alone are enough to report pending work. The top bar is
            // checked only when they are 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The include is reset alongside, so a rebind refreshes it even though this binding has
        // nothing of its own to set.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing the flags before the include runs means that a reset requested while it
                // runs schedules a new pass.
                mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(topBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is examined. Every call returns true without storing the value or
        // requesting a rebind.
        boolean variableSet = true;
        return variableSet;
    }

}
