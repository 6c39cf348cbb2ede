/*
 * Builds the home screen binding. A static table maps layout view ids to slots in a 30-entry
 * array, the short constructor fills that array through mapBindings, and the array constructor
 * casts each slot into the HomeBinding superclass. Slot 7 holds a nested binding for an included
 * layout, so execute, pending-check and invalidate all reach that child as well as this object.
 * The only state is mDirtyFlags, guarded by the object's lock: invalidateAll sets it to 1,
 * executeBindings clears it, and no variables are bound.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;
import com.youth.banner.Banner;

/**
 * Binding of fragment_home_test.
 */
public class HomeFragmentBinding2 extends HomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 30 must match the array size given to mapBindings below. The include entry places
        // pager_home_sub_recom_ at slot 7, inside the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0
                , new String[] {"pager_home_sub_recom_"}
                , new int[] {7}
                , new int[] {R.layout.pager_home_sub_recom_});
        // Slot numbers here choose the array index each id lands in. 0 is the root and 7 is the
        // include, so slots 0 to 29 are each used exactly once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.banner_home, 2);
        sViewsWithIds.put(R.id.collapse, 3);
        sViewsWithIds.put(R.id.iv_home_avatar, 4);
        sViewsWithIds.put(R.id.iv_home_go, 5);
        sViewsWithIds.put(R.id.iv_home_play, 6);
        sViewsWithIds.put(R.id.layoutTop, 8);
        sViewsWithIds.put(R.id.ll_4tab, 9);
        sViewsWithIds.put(R.id.ll_home_scanner, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.rl_home_search, 12);
        sViewsWithIds.put(R.id.tab_img1, 13);
        sViewsWithIds.put(R.id.tab_img2, 14);
        sViewsWithIds.put(R.id.tab_img3, 15);
        sViewsWithIds.put(R.id.tab_img4, 16);
        sViewsWithIds.put(R.id.tab_img5, 17);
        sViewsWithIds.put(R.id.tab_rl1, 18);
        sViewsWithIds.put(R.id.tab_rl2, 19);
        sViewsWithIds.put(R.id.tab_rl3, 20);
        sViewsWithIds.put(R.id.tab_rl4, 21);
        sViewsWithIds.put(R.id.tab_rl5, 22);
        sViewsWithIds.put(R.id.tab_tv1, 23);
        sViewsWithIds.put(R.id.tab_tv2, 24);
        sViewsWithIds.put(R.id.tab_tv3, 25);
        sViewsWithIds.put(R.id.tab_tv4, 26);
        sViewsWithIds.put(R.id.tab_tv5, 27);
        sViewsWithIds.put(R.id.tv_home_location, 28);
        sViewsWithIds.put(R.id.tv_home_search, 29);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Holds only the binding built for the included layout at slot 7, kept so the lifecycle
     * methods below can pass their calls down to it.
     */
    private final ViewDataBinding[] includedBindings;
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll replaces it with 1;
     * any non-zero value means bindings are pending.
     */
    public long mDirtyFlags = -1L;

    public HomeFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 30-element array using sIncludes and sViewsWithIds;
        // the array constructor then does the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public HomeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count given to ViewDataBinding. Each later argument casts one
        // slot, so changing the slot numbers in sViewsWithIds without matching these casts gives a
        // ClassCastException or a swapped view.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[1]
                , (Banner) bindings[2]
                , (CollapsingToolbarLayout) bindings[3]
                , (RoundImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ActivityBannerBinding) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (SmartRefreshLayout) bindings[11]
                , (RelativeLayout) bindings[12]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[20]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        this.includedBindings = new ViewDataBinding[] {(ViewDataBinding) bindings[7]};
        setRootTag(root);
        // Must run after includedBindings is assigned, because invalidateAll iterates that array
        // and would hit a null field if called earlier.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the child runs. An invalidateAll arriving
            // during the child pass therefore leaves it non-zero and another pass follows.
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding included : includedBindings) {
            // executeBindingsOn gives the nested binding its own pass; this class has no
            // expressions of its own to apply.
            executeBindingsOn(included);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the local flag first under the lock, then reports true if the included binding
        // still has work.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        for (ViewDataBinding included : includedBindings) {
            if (included.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks this object dirty and invalidates the child before requestRebind, so the
            // scheduled pass finds both of them pending.
            mDirtyFlags = 1L;
        }
        for (ViewDataBinding included : includedBindings) {
            included.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables are declared, so every variableId is rejected with false.
        return false;
    }
}
