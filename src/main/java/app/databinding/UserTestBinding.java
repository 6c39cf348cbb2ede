/*
 * Data-binding base class for a user detail screen with a CoordinatorLayout, an AppBarLayout, a
 * nested scroll view, two view pagers, an indicator, image and text views and two radio buttons.
 * The constructor stores most arguments once under generic names such as imageView1 or textView3,
 * then again under descriptive aliases, so two fields often share one view. The image3 and image5
 * arguments reach fields only through those aliases. An abstract setActivity takes a
 * UserTestActivity, and a subclass supplies its body.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvevan.yeyan.ui.activity.user_detail.UserTestActivity;
import com.welvevan.yeyan.widgets.JudgeNestedScrollView;
import com.welvevan.yeyan.widgets.img_views.LightningView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;
import com.welvevan.yeyan.widgets.indicator.CustomIndicatorView;
import com.welvevan.yeyan.widgets.viewPager.CustomViewPager;

public abstract class UserTestBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final CustomIndicatorView indicator;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final LightningView lightningView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final JudgeNestedScrollView nestedScrollView;
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RoundImageView roundImageView;
    @NonNull
    public final RelativeLayout relativeLayout1;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final CustomViewPager viewPager;
    @NonNull
    public final ViewPager viewPager2;
    /**
     * appBarLayout through tvFriend are second names for objects stored in the fields above; the
     * constructor pairs each one.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CustomIndicatorView bannerIndicator;
    @NonNull
    public final ViewPager bannerPager;
    @NonNull
    public final CustomViewPager detailPager;
    /**
     * Filled from the image3 and image5 arguments. No generic imageView3 or imageView5 field
     * exists, so these two names are the only fields for those views.
     */
    @NonNull
    public final ImageView dongTaiIndicator;
    @NonNull
    public final ImageView ziLiaoIndicator;
    @NonNull
    public final RoundImageView ivAvatar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final LightningView ivVipLevel;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout likeLayout;
    @NonNull
    public final RadioButton rbDongTai;
    @NonNull
    public final RadioButton rbZiLiao;
    @NonNull
    public final JudgeNestedScrollView scrollLayout;
    @NonNull
    public final Toolbar titleBar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUserInfo;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final TextView tvFriend;

    /**
     * Many arguments share a type, six ImageViews and seven TextViews, so a swapped pair compiles
     * and silently moves the aliases with it. For example, passing image3 in the imageView4 slot
     * and the reverse makes ivGender and dongTaiIndicator trade views.
     */
    public UserTestBinding(Object bindingComponent,
                           View root,
                           int localFieldCount,
                           AppBarLayout appBar,
                           CollapsingToolbarLayout menu,
                           CoordinatorLayout coordinator,
                           FrameLayout flytDetailBanner,
                           CustomIndicatorView indicator,
                           ImageView imageView1,
                           LightningView lightningView,
                           ImageView imageView2,
                           ImageView image3,
                           ImageView imageView4,
                           ImageView image5,
                           ImageView imageView6,
                           LinearLayout linearLayout1,
                           LinearLayout linearLayout2,
                           LinearLayout linearLayout3,
                           JudgeNestedScrollView nestedScrollView,
                           RadioButton radioButton1,
                           RadioButton radioButton2,
                           RoundImageView roundImageView,
                           RelativeLayout relativeLayout1,
                           RelativeLayout relativeLayout2,
                           Toolbar toolbar,
                           TextView textView1,
                           TextView textView2,
                           TextView textView3,
                           TextView textView4,
                           TextView textView5,
                           TextView textView6,
                           TextView textView7,
                           CustomViewPager viewPager,
                           ViewPager viewPager2) {
        // localFieldCount is passed unchanged to ViewDataBinding, which sizes its table of
        // observed fields by it.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.indicator = indicator;
        this.imageView1 = imageView1;
        this.lightningView = lightningView;
        this.imageView2 = imageView2;
        this.imageView4 = imageView4;
        this.imageView6 = imageView6;
        this.linearLayout1 = linearLayout1;
        this.linearLayout3 = linearLayout3;
        this.nestedScrollView = nestedScrollView;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.roundImageView = roundImageView;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.toolbar = toolbar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.viewPager = viewPager;
        this.viewPager2 = viewPager2;
        // From here every field is an alias of an argument already stored above; appBarLayout is
        // appBar and bannerIndicator is indicator.
        this.appBarLayout = appBar;
        this.bannerIndicator = indicator;
        // bannerPager takes the plain ViewPager viewPager2 and detailPager the CustomViewPager
        // viewPager, crossing the 1 and 2 order of the generic names.
        this.bannerPager = viewPager2;
        this.detailPager = viewPager;
        this.dongTaiIndicator = image3;
        this.ziLiaoIndicator = image5;
        // ivAvatar is roundImageView, ivBack is imageView1, ivRight is imageView2, ivGender is
        // imageView4, ivLike is imageView6 and ivVipLevel is the LightningView.
        this.ivAvatar = roundImageView;
        this.ivBack = imageView1;
        this.ivRight = imageView2;
        this.ivGender = imageView4;
        this.ivLike = imageView6;
        this.ivVipLevel = lightningView;
        // llBottom is linearLayout1 and likeLayout is linearLayout3. rbDongTai and rbZiLiao are
        // radioButton1 and radioButton2. scrollLayout is the nested scroll view and titleBar is
        // the toolbar.
        this.llBottom = linearLayout1;
        this.likeLayout = linearLayout3;
        this.rbDongTai = radioButton1;
        this.rbZiLiao = radioButton2;
        this.scrollLayout = nestedScrollView;
        this.titleBar = toolbar;
        // Text aliases follow argument order one to one, from textView1 as tvTitle to textView6 as
        // tvFriend, so setting tvNickName's text also changes what textView4 shows.
        this.tvTitle = textView1;
        this.tvUserInfo = textView2;
        this.tvFollow = textView3;
        this.tvNickName = textView4;
        this.tvLikeCount = textView5;
        this.tvFriend = textView6;
    }

    public abstract void setActivity(@Nullable UserTestActivity activity);
}
