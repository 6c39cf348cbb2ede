/*
 * Binds a home screen layout (refresh layout, app bar, tab row, view pager and floating views) to
 * a MainHomeBinding base, with no expressions or variables. mapBindings fills a 20-slot array
 * using the id table, and the second constructor passes the slots on in the base class's order.
 * invalidateAll then schedules the first pass. The three overridden binding methods only set,
 * clear or read mDirtyFlags.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvevan.yeyan.utils.animUtils.MoveAbleImageView;
import com.welvevan.yeyan.widgets.ClearEditText;
import com.welvevan.yeyan.widgets.img_views.WaveView;

public class HomeTabsBindingImpl extends MainHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids get slots 1 through 19 in listing order; slot 0 is left for the root relative
        // layout, which is found by its layout tag.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.collapse, 3);
        sViewsWithIds.put(R.id.ll_tips, 4);
        sViewsWithIds.put(R.id.edt_play_frag, 5);
        sViewsWithIds.put(R.id.ll_4tab, 6);
        sViewsWithIds.put(R.id.tab_rl1, 7);
        sViewsWithIds.put(R.id.tab_tv1, 8);
        sViewsWithIds.put(R.id.tab_img1, 9);
        sViewsWithIds.put(R.id.tab_rl2, 10);
        sViewsWithIds.put(R.id.tab_tv2, 11);
        sViewsWithIds.put(R.id.tab_img2, 12);
        sViewsWithIds.put(R.id.tab_rl3, 13);
        sViewsWithIds.put(R.id.tab_tv3, 14);
        sViewsWithIds.put(R.id.tab_img3, 15);
        sViewsWithIds.put(R.id.view_pager, 16);
        sViewsWithIds.put(R.id.iv_hd_floatBtn_l3, 17);
        sViewsWithIds.put(R.id.wv, 18);
        sViewsWithIds.put(R.id.iv_hd_floatBtn_l2, 19);
    }

    public long mDirtyFlags = -1L;

    public HomeTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus the 19 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));

    }
    public HomeTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields the base class tracks. Each tab's relative
        // layout, text and image take three consecutive slots (tab 1 uses 7, 8 and 9), but they
        // are passed grouped by kind: the three images, then the three layouts, then the three
        // texts.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (CollapsingToolbarLayout) bindings[3]
            , (ClearEditText) bindings[5]
            , (ImageView) bindings[19]
            , (MoveAbleImageView) bindings[17]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (SmartRefreshLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[15]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (ViewPager) bindings[16]
            , (WaveView) bindings[18]
            );
        // Clears the layout tag on header, a view held by the base class, before this binding tags
        // the root.
        this.header.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There is nothing to evaluate, so the pass only marks the binding clean.
                mDirtyFlags = 0;
        }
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
    public void invalidateAll(){
        synchronized(this) {
            // Stays nonzero until executeBindings runs, so hasPendingBindings returns true in
            // between.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
