/*
 * Holds the waiter header views as named fields directly under ViewDataBinding, passing none of
 * them up. Each of the fourteen fields comes from its own argument, with no view stored twice.
 * IncludeDividerBinding builds on this class by forwarding the same fifteen views and adding names
 * of its own.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.LightningView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

/**
 * Waiter header (root_waiter_header) as the waiter tabs screen holds it.
 */
public abstract class IncludeSheetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarBackground;
    @NonNull
    public final LightningView vipIcon;
    @NonNull
    public final ImageView genderIcon;
    @NonNull
    public final ImageView gradeStar;
    @NonNull
    public final ImageView likeIcon;
    /**
     * zanLayout is the LinearLayout that IncludeDividerBinding also exposes as giftButton, so both
     * fields point at one view.
     */
    @NonNull
    public final LinearLayout zanLayout;
    @NonNull
    public final RoundImageView avatar;
    @NonNull
    public final TextView waiterLevelText;
    @NonNull
    public final TextView gradeText;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView nickName;
    @NonNull
    public final TextView workYearsText;
    @NonNull
    public final TextView zanText;
    @NonNull
    public final TextView likeCountText;

    /**
     * The list ends with seven TextViews in a row. A shifted argument still compiles and, for
     * instance, shows the grade where the work years belong.
     */
    public IncludeSheetBinding(Object bindingComponent, View root, int localFieldCount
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
        // Only the binding component, root and field count go to ViewDataBinding. Subclasses that
        // want other names must keep their own copies, as IncludeDividerBinding does.
        super(bindingComponent, root, localFieldCount);
        this.avatarBackground = ivRootWaiterHeadBg;
        this.vipIcon = ivRootWaiterLevelNum;
        this.genderIcon = ivRootWaiterSex;
        this.gradeStar = ivRootWaiterStar;
        this.likeIcon = ivRootWaiterZanState;
        this.zanLayout = llRootWaiterZan;
        this.avatar = rivRootWaiterAvatar;
        this.waiterLevelText = tvRootWaiterDesc;
        this.gradeText = tvRootWaiterGrade;
        this.followText = tvRootWaiterGuanzhu;
        this.nickName = tvRootWaiterUserName;
        this.workYearsText = tvRootWaiterYears;
        this.zanText = tvRootWaiterZanDesc;
        this.likeCountText = tvRootWaiterZanNum;
    }
}
