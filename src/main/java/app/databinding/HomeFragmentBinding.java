/*
 * Binds the home fragment layout. It holds a CoordinatorLayout with an app bar, a collapsing
 * toolbar, a banner and a refresh layout, a header with avatar, location and scanner, and a row of
 * five tabs, each made of a RelativeLayout, a TextView and an ImageView. mapBindings fills 29
 * slots: 0 and 1 from binding tags, 2 from the included layout, and 3 to 28 from view ids. The
 * array constructor passes 28 of the slots to the superclass and keeps slot 1 as
 * coordinatorLayout. invalidateAll, executeBindings and hasPendingBindings each handle the
 * bannerBar binding after their own flag.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvevan.yeyan.ui.home_frags.HomeFragmentTest;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;
import com.youth.banner.Banner;

import android.databinding.DataBindingComponent;

public class HomeFragmentBinding extends IndexHeaderBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Every bit is set at creation; the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(29);
        // The pager_home_sub_recom_ include sits inside the view in slot 1, and its binding is
        // stored in slot 2, which the constructor casts to ActivityBannerBinding.
        sIncludes.setIncludes(1, new String[]{"pager_home_sub_recom_"}, new int[]{2},
                new int[]{R.layout.pager_home_sub_recom_});
        // Ids fill slots 3 to 28, and each tab takes three consecutive slots in the order
        // RelativeLayout, TextView, ImageView, so tab 1 is 14, 15, 16 and tab 5 is 26, 27, 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 3);
        sViewsWithIds.put(R.id.iv_home_avatar, 4);
        sViewsWithIds.put(R.id.tv_home_location, 5);
        sViewsWithIds.put(R.id.ll_home_scanner, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.appbar_layout, 8);
        sViewsWithIds.put(R.id.collapse, 9);
        sViewsWithIds.put(R.id.banner_home, 10);
        sViewsWithIds.put(R.id.iv_home_play, 11);
        sViewsWithIds.put(R.id.iv_home_go, 12);
        sViewsWithIds.put(R.id.ll_4tab, 13);
        sViewsWithIds.put(R.id.tab_rl1, 14);
        sViewsWithIds.put(R.id.tab_tv1, 15);
        sViewsWithIds.put(R.id.tab_img1, 16);
        sViewsWithIds.put(R.id.tab_rl2, 17);
        sViewsWithIds.put(R.id.tab_tv2, 18);
        sViewsWithIds.put(R.id.tab_img2, 19);
        sViewsWithIds.put(R.id.tab_rl3, 20);
        sViewsWithIds.put(R.id.tab_tv3, 21);
        sViewsWithIds.put(R.id.tab_img3, 22);
        sViewsWithIds.put(R.id.tab_rl4, 23);
        sViewsWithIds.put(R.id.tab_tv4, 24);
        sViewsWithIds.put(R.id.tab_img4, 25);
        sViewsWithIds.put(R.id.tab_rl5, 26);
        sViewsWithIds.put(R.id.tab_tv5, 27);
        sViewsWithIds.put(R.id.tab_img5, 28);
    }

    public HomeFragmentBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View coordinatorLayout) {
        this(dataBindingComponent, coordinatorLayout, mapBindings(dataBindingComponent, coordinatorLayout, 29, sIncludes, sViewsWithIds));
    }

    public HomeFragmentBinding(DataBindingComponent dataBindingComponent, View coordinatorLayout, Object[] varArgs) {
        // The superclass takes views grouped by type rather than by slot: the five tab images come
        // as slots 16, 19, 22, 25 and 28, then the five tab containers, then the five tab texts,
        // with the location text from slot 5 last.
        super(dataBindingComponent, coordinatorLayout, 1, (AppBarLayout) varArgs[8],
                (Banner) varArgs[10],
                (CollapsingToolbarLayout) varArgs[9],
                (RelativeLayout) varArgs[0],
                (RoundImageView) varArgs[4],
                (ImageView) varArgs[12],
                (ImageView) varArgs[11],
                (ActivityBannerBinding) varArgs[2],
                (LinearLayout) varArgs[3],
                (LinearLayout) varArgs[13],
                (LinearLayout) varArgs[6],
                (SmartRefreshLayout) varArgs[7],
                (ImageView) varArgs[16],
                (ImageView) varArgs[19],
                (ImageView) varArgs[22],
                (ImageView) varArgs[25],
                (ImageView) varArgs[28],
                (RelativeLayout) varArgs[14],
                (RelativeLayout) varArgs[17],
                (RelativeLayout) varArgs[20],
                (RelativeLayout) varArgs[23],
                (RelativeLayout) varArgs[26],
                (TextView) varArgs[15],
                (TextView) varArgs[18],
                (TextView) varArgs[21],
                (TextView) varArgs[24],
                (TextView) varArgs[27],
                (TextView) varArgs[5]);
        // layoutHeader is an inherited field, so its tag can be cleared only after the superclass
        // constructor has run.
        this.layoutHeader.setTag(null);
        // Slot 1, not the root that was passed in, becomes the coordinatorLayout field.
        this.coordinatorLayout = (CoordinatorLayout) varArgs[1];
        this.coordinatorLayout.setTag(null);
        // coordinatorLayout here is the constructor parameter, which shadows the field, so the
        // binding is registered on the view that was passed in.
        setRootTag(coordinatorLayout);
        invalidateAll();
    }

    // Only variable id 3 (the home fragment) is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isSuccessed;
        // For example, setVariable(3, fragment) casts and forwards the value and returns true,
        // while any other id changes nothing and returns false; a non-null value of another type
        // fails the cast with ClassCastException.
        if (3 == variableId) {
            setHomeFragment((HomeFragmentTest) variable);
            isSuccessed = true;
        } else {
            isSuccessed = false;
        }
        return isSuccessed;
    }

    // Executes the bindings: clears the dirty flags and runs the included banner's bindings.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after the lock is released, so the banner binding executes outside this binding's
        // lock.
        executeBindingsOn(this.bannerBar);
    }

    // Reports whether this binding or its included banner has pending bindings.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero.
        if (this.bannerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the banner, and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings() only tests for nonzero, so 4 marks this binding dirty just as 1 or 2 do
            // elsewhere.
            this.mDirtyFlags = 4L;
        }
        this.bannerBar.invalidateAll();
        requestRebind();
    }

    public void setHomeFragment(@Nullable HomeFragmentTest HomeFragmentTest) {
    }
}
