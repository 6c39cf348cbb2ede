/*
 * Holds a home header's moving image, two image views, a ViewPager, a WaveView and a
 * SmartRefreshLayout, plus an included toolbar binding that the constructor registers with this
 * binding as its container. The top and bottom RelativeLayouts are each exposed under two field
 * names. Arguments are matched by position, and many slots share a type, so the concrete
 * subclass's call must follow this parameter order.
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
import com.welvevan.yeyan.utils.animUtils.MoveAbleImageView;
import com.welvevan.yeyan.widgets.img_views.WaveView;

public abstract class HomeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final MoveAbleImageView moveImage;
    @NonNull
    public final IncludeToolbarBinding topBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final WaveView waveView;
    /**
     * Same object as layoutTop, since both fields are assigned from the layoutTop argument. The
     * two names can be used interchangeably.
     */
    @NonNull
    public final RelativeLayout tabRl1;
    /**
     * Same object as layoutBottom, since both fields are assigned from the layoutBottom argument.
     */
    @NonNull
    public final RelativeLayout tabRl2;

    public HomeHeaderBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout toolBarLayout, LinearLayout layoutHeader, ImageView ivTest, MoveAbleImageView moveImage, IncludeToolbarBinding topBar, LinearLayout layoutPage, LinearLayout viewBorder, SmartRefreshLayout refreshLayout, ImageView ivBackground, ImageView ivCover, RelativeLayout layoutTop, RelativeLayout layoutBottom, TextView tvWeek, TextView tvMonth, ViewPager viewPager, WaveView waveView) {
        super(bindingComponent, view, localFieldCount);
        this.moveImage = moveImage;
        this.topBar = topBar;
        // topBar is the only included binding here and is passed to setContainedBinding() once stored.
        setContainedBinding(this.topBar);
        this.refreshLayout = refreshLayout;
        this.ivBackground = ivBackground;
        this.ivCover = ivCover;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.viewPager = viewPager;
        this.waveView = waveView;
        // These two lines create the aliases. Whatever view is passed as layoutTop or layoutBottom
        // appears under both of its names.
        this.tabRl1 = layoutTop;
        this.tabRl2 = layoutBottom;
    }

}
