/*
 * Keeps typed views from a subclass constructor for a detail screen, and leaves setVipUserDetail
 * for a subclass to implement. The constructor receives twenty-eight views and stores twenty-two
 * of them as final fields: a page indicator, avatar images, a LightningView, tab layouts, radio
 * buttons, relative layouts, text views and two pagers. It declares no dirty flags of its own;
 * that state stays with ViewDataBinding and the concrete subclass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvevan.yeyan.ui.activity.user_detail.VipUserDetailActivity;
import com.welvevan.yeyan.widgets.img_views.LightningView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;
import com.welvevan.yeyan.widgets.indicator.CustomIndicatorView;
import com.welvevan.yeyan.widgets.viewPager.CustomViewPager;
import com.zhouyou.recyclerview.sticky.StickyNestedScrollView;

public abstract class VipUserDetailBinding extends ViewDataBinding {
    @NonNull
    public final CustomIndicatorView pageIndicator;
    @NonNull
    public final ImageView ivAvatar;
    /**
     * Typed as LightningView, so the widget's own methods are reachable without a cast.
     */
    @NonNull
    public final LightningView lightningView;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llTabOne;
    @NonNull
    public final LinearLayout llTabTwo;
    @NonNull
    public final RadioButton rbFirst;
    @NonNull
    public final RadioButton rbSecond;
    /**
     * A RoundImageView kept apart from the plain ImageView ivAvatar; it is filled from the
     * rivAvatarView argument.
     */
    @NonNull
    public final RoundImageView avatarView;
    @NonNull
    public final RelativeLayout rlFirst;
    @NonNull
    public final RelativeLayout rlSecond;
    @NonNull
    public final RelativeLayout rlThird;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvLabelOne;
    @NonNull
    public final TextView tvLabelTwo;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvPrice;
    /**
     * viewPager and viewPagerCompat come from separate arguments, typed CustomViewPager and
     * ViewPager, and are stored in separate fields.
     */
    @NonNull
    public final CustomViewPager viewPager;


    @NonNull
    public final ViewPager viewPagerCompat;

    public VipUserDetailBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout flFourth
            , CustomIndicatorView pageIndicator
            , ImageView ivAvatar
            , LightningView lightningView
            , ImageView ivLeft
            , ImageView ivLeftBg
            , ImageView ivRight
            , ImageView ivRightBg
            , ImageView ivClose
            , LinearLayout llTabOne
            , LinearLayout llTabOneBg
            , LinearLayout llTabTwo
            , RadioButton rbFirst
            , RadioButton rbSecond
            , RoundImageView rivAvatarView
            , RelativeLayout rlFirst
            , RelativeLayout rlSecond
            , RelativeLayout rlThird
            , StickyNestedScrollView stickyNestedScrollView
            , TextView tvTitle
            , TextView tvSubtitle
            , TextView tvLabelOne
            , TextView tvLabelTwo
            , TextView tvCount
            , TextView tvPrice
            , TextView viewAnchor
            , CustomViewPager viewPager
            , ViewPager viewPagerCompat) {

        super(bindingComponent, root, localFieldCount);
        // Every stored field takes the argument of the same name, except avatarView, which takes
        // rivAvatarView.
        this.pageIndicator = pageIndicator;
        this.ivAvatar = ivAvatar;
        this.lightningView = lightningView;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivClose = ivClose;
        this.llTabOne = llTabOne;
        this.llTabTwo = llTabTwo;
        this.rbFirst = rbFirst;
        this.rbSecond = rbSecond;
        this.avatarView = rivAvatarView;
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        this.rlThird = rlThird;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelTwo = tvLabelTwo;
        this.tvCount = tvCount;
        this.tvPrice = tvPrice;
        this.viewPager = viewPager;

        this.viewPagerCompat = viewPagerCompat;
    }

    /**
     * Left to a concrete subclass, which decides whether and how the activity is kept; the
     * annotation allows null.
     */
    public abstract void setVipUserDetail(@Nullable VipUserDetailActivity vipUserDetail);


}
