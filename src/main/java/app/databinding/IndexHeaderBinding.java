/*
 * Holds a profile-style index header: a header layout, avatar and cover images, a menu layout, a
 * SmartRefreshLayout, four TextViews and an included bannerBar binding. The constructor registers
 * bannerBar with this binding as its container. Several fields are assigned from arguments with
 * different names, so the assignments, not the names, decide which view each field holds.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;
import com.youth.banner.Banner;

public abstract class IndexHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutHeader;
    @NonNull
    public final RoundImageView ivHead;
    @NonNull
    public final ActivityBannerBinding bannerBar;
    @NonNull
    public final LinearLayout layoutMenu;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView ivAvatar;
    /**
     * Assigned from the ivLogoText argument.
     */
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivCover;
    /**
     * Assigned from the layoutMyNotice argument.
     */
    @NonNull
    public final RelativeLayout layoutMyOrder;
    /**
     * Not the layoutWallet parameter, which is a LinearLayout: this RelativeLayout field is
     * assigned from layoutPoint.
     */
    @NonNull
    public final RelativeLayout layoutWallet;
    /**
     * Assigned from layoutHelp, not from the layoutSetting parameter.
     */
    @NonNull
    public final RelativeLayout layoutSetting;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvLevel;

    /**
     * Arguments are matched by position. Runs of same-typed parameters, such as the
     * RelativeLayouts from layoutMyNotice to layoutAgent or the TextViews from tvName to tvLevel,
     * would still compile if swapped and would silently change which view a field holds.
     */
    public IndexHeaderBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBarLayout, Banner bannerAd, CollapsingToolbarLayout collapsingToolbar, RelativeLayout layoutHeader, RoundImageView ivHead, ImageView ivMenu, ImageView ivScan, ActivityBannerBinding bannerBar, LinearLayout layoutOrderType, LinearLayout layoutWallet, LinearLayout layoutMenu, SmartRefreshLayout refreshLayout, ImageView ivAvatar, ImageView ivLogoText, ImageView ivCover, ImageView ivOrderPassed, ImageView ivOrderUnPassed, RelativeLayout layoutMyNotice, RelativeLayout layoutPoint, RelativeLayout layoutHelp, RelativeLayout layoutSetting, RelativeLayout layoutAgent, TextView tvName, TextView tvPhone, TextView tvBalance, TextView tvOrderCount, TextView tvOrderTotal, TextView tvLevel) {
        super(bindingComponent, view, localFieldCount);
        this.layoutHeader = layoutHeader;
        this.ivHead = ivHead;
        this.bannerBar = bannerBar;
        setContainedBinding(this.bannerBar);
        this.layoutMenu = layoutMenu;
        this.refreshLayout = refreshLayout;
        this.ivAvatar = ivAvatar;
        this.ivLogo = ivLogoText;
        this.ivCover = ivCover;
        this.layoutMyOrder = layoutMyNotice;
        this.layoutWallet = layoutPoint;
        this.layoutSetting = layoutHelp;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvBalance = tvBalance;
        this.tvLevel = tvLevel;
    }

}
