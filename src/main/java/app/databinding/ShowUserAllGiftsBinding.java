/*
 * Abstract binding for the screen showing all gifts of a user. It has no included bindings, so
 * nothing is registered as contained. The constructor sets up ViewDataBinding with the root and
 * local field count, then stores eighteen views under the same names as its parameters.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundImageView;
import com.welvevan.yeyan.widgets.indicator.CustomIndicatorView;

/**
 * All gifts of a user (activity_show_user_all_gifts): the photo pager, the user, the likes and the
 * gifts.
 */
public abstract class ShowUserAllGiftsBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView avatarImage;
    /**
     * backButton, genderImage, likeButton, moreButton and vipLevelImage are plain ImageViews,
     * while the avatar uses the app's RoundImageView.
     */
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final CustomIndicatorView bannerIndicator;
    @NonNull
    public final ViewPager bannerPager;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final TextView followButton;
    @NonNull
    public final TextView friendLabel;
    @NonNull
    public final ImageView genderImage;
    @NonNull
    public final RecyclerView giftRecycler;
    @NonNull
    public final TextView giftTitle;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final ImageView likeButton;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final ImageView moreButton;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final ImageView vipLevelImage;

    /**
     * The parameters, like the fields, are in alphabetical order of name, and each is stored in
     * the field of the same name. Callers must therefore pass the views in that order.
     */
    public ShowUserAllGiftsBinding(Object bindingComponent, View root, int localFieldCount
            , RoundImageView avatarImage
            , ImageView backButton
            , CustomIndicatorView bannerIndicator
            , ViewPager bannerPager
            , LinearLayout bottomBar
            , TextView followButton
            , TextView friendLabel
            , ImageView genderImage
            , RecyclerView giftRecycler
            , TextView giftTitle
            , TextView infoText
            , ImageView likeButton
            , TextView likeCountText
            , ImageView moreButton
            , TextView nicknameText
            , NestedScrollView scrollView
            , TextView toolbarTitle
            , ImageView vipLevelImage) {
        // The superclass is set up first; each view field is final and is assigned only here.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.backButton = backButton;
        this.bannerIndicator = bannerIndicator;
        this.bannerPager = bannerPager;
        this.bottomBar = bottomBar;
        this.followButton = followButton;
        this.friendLabel = friendLabel;
        this.genderImage = genderImage;
        this.giftRecycler = giftRecycler;
        this.giftTitle = giftTitle;
        this.infoText = infoText;
        this.likeButton = likeButton;
        this.likeCountText = likeCountText;
        this.moreButton = moreButton;
        this.nicknameText = nicknameText;
        this.scrollView = scrollView;
        this.toolbarTitle = toolbarTitle;
        this.vipLevelImage = vipLevelImage;
    }
}
