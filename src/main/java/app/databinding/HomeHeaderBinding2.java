/*
 * Base binding for a home header screen with a collapsing app bar, a refresh layout, a tab area
 * and a ViewPager. The constructor stores the included toolbar binding, the SmartRefreshLayout,
 * three ImageViews (back, avatar, cover), three RelativeLayouts (tab, search, bottom) and the
 * ViewPager as final fields. Right after storing the toolbar binding, it registers that binding
 * with setContainedBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class HomeHeaderBinding2 extends ViewDataBinding {


    @NonNull
    public final IncludeToolbarBinding includedBinding;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final RelativeLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The arguments are matched to fields by name, not by position; for example, topLayout becomes
     * includedBinding.
     */
    public HomeHeaderBinding2(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, LinearLayout contentLayout, View statusView, IncludeToolbarBinding topLayout, LinearLayout userLayout, LinearLayout userInfoLayout, SmartRefreshLayout refreshLayout, ImageView backImage, ImageView avatarImage, ImageView coverImage, RelativeLayout tabLayout, RelativeLayout searchLayout, RelativeLayout bottomLayout, TextView nameText, TextView contactText, TextView buyText, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.includedBinding = topLayout;
        // Makes the toolbar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.includedBinding);
        this.refreshLayout = refreshLayout;
        this.backImage = backImage;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.tabLayout = tabLayout;
        this.searchLayout = searchLayout;
        this.bottomLayout = bottomLayout;
        this.viewPager = viewPager;
    }

}
