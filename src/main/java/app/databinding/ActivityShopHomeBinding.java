/*
 * Abstract data binding for a shop home layout whose constructor receives an app bar, a collapsing
 * toolbar, a refresh container, a row of icons, several relative layouts and a ViewPager. A
 * subclass supplies every view in constructor order. This class keeps the toolbar include, the
 * refresh layout, six icons, three relative layouts and the pager as final fields, and registers
 * the toolbar include as contained.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityShopHomeBinding extends ViewDataBinding {
    @NonNull
    public final IncludeToolbarBinding toolbar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView iconBack;
    @NonNull
    public final ImageView iconShare;
    @NonNull
    public final ImageView iconCart;
    @NonNull
    public final ImageView iconSearch;
    @NonNull
    public final ImageView iconMenu;
    @NonNull
    public final ImageView iconLogo;

    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final RelativeLayout layoutBanner;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final ViewPager pager;

    /**
     * Argument order matters: many parameters share a type, such as the six ImageViews and six
     * RelativeLayouts, so swapping two of them compiles without error yet binds the wrong view.
     */
    public ActivityShopHomeBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar
            , CollapsingToolbarLayout collapsingToolbar, HorizontalScrollView hsvTabs, View viewDivider
            , IncludeToolbarBinding toolbar, LinearLayout layoutSearch, LinearLayout layoutCoupon
            , SmartRefreshLayout refreshLayout, ImageView iconBack, ImageView iconShare, ImageView iconCart
            , ImageView iconSearch, ImageView iconMenu, ImageView iconLogo
            , RelativeLayout layoutTop, RelativeLayout layoutBanner, RelativeLayout layoutBottom
            , RelativeLayout layoutNormal, RelativeLayout layoutExpress, RelativeLayout layoutPerson
            , TextView textBrand, TextView textName, TextView textSales, TextView textNormal
            , TextView textExpress, TextView textPerson, ViewPager pager) {

        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        // The toolbar include is registered right after assignment so that this binding acts as
        // its container.
        setContainedBinding(this.toolbar);
        this.refreshLayout = refreshLayout;
        this.iconBack = iconBack;
        this.iconShare = iconShare;
        this.iconCart = iconCart;
        this.iconSearch = iconSearch;
        this.iconMenu = iconMenu;
        this.iconLogo = iconLogo;
        this.layoutTop = layoutTop;
        this.layoutBanner = layoutBanner;
        this.layoutBottom = layoutBottom;
        this.pager = pager;
    }
}
