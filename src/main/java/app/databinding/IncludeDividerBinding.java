/*
 * Gives the waiter header views a second set of names on top of IncludeSheetBinding. The
 * constructor hands all fifteen views to the parent, which keeps them under its own field names,
 * and then stores eight of them again here. For example, blurAvatar and the parent's
 * avatarBackground point at one ImageView, so a change made through either shows in both.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.LightningView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

/**
 * Waiter header (root_waiter_header): avatar over a blurred background, level, score, likes
 * and the follow button.
 */
public abstract class IncludeDividerBinding extends IncludeSheetBinding {
    @NonNull
    public final ImageView blurAvatar;
    @NonNull
    public final ImageView starIcon;
    @NonNull
    public final LinearLayout giftButton;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView followButton;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView likeLabelText;

    /**
     * The argument order must match IncludeSheetBinding's constructor one for one, because the
     * whole list is forwarded unchanged. Swapping two views of the same type would still compile
     * and bind the wrong widget.
     */
    public IncludeDividerBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameLayoutRoot
            , ImageView ivRootWaiterHeadBg
            , LightningView ivRootWaiterLevelNum
            , ImageView ivRootWaiterSex
            , ImageView ivRootWaiterStar
            , ImageView ivRootWaiterZanState
            , LinearLayout llRootWaiterZan
            , RoundImageView rivRootWaiterAvatar
            , TextView tvRootWaiterDesc
            , TextView tvRootWaiterGrade
            , TextView tvRootWaiterGuanzhu
            , TextView tvRootWaiterUserName
            , TextView tvRootWaiterYears
            , TextView tvRootWaiterZanDesc
            , TextView tvRootWaiterZanNum) {
        // The parent fills its fields first. The assignments below reuse the same arguments, so
        // they add second names for existing views rather than new views.
        super(bindingComponent, root, localFieldCount, frameLayoutRoot, ivRootWaiterHeadBg, ivRootWaiterLevelNum, ivRootWaiterSex, ivRootWaiterStar, ivRootWaiterZanState, llRootWaiterZan, rivRootWaiterAvatar, tvRootWaiterDesc, tvRootWaiterGrade, tvRootWaiterGuanzhu, tvRootWaiterUserName, tvRootWaiterYears, tvRootWaiterZanDesc, tvRootWaiterZanNum);
        this.blurAvatar = ivRootWaiterHeadBg;
        this.starIcon = ivRootWaiterStar;
        this.giftButton = llRootWaiterZan;
        this.levelText = tvRootWaiterDesc;
        this.scoreText = tvRootWaiterGrade;
        this.followButton = tvRootWaiterGuanzhu;
        this.nicknameText = tvRootWaiterUserName;
        this.likeLabelText = tvRootWaiterZanDesc;
    }
}
