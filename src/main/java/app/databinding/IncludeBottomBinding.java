/*
 * Holds the waiter card's 18 views. It first passes all of them, in the same order, to
 * CustomFilterBinding, then stores each one here under one to three further names. No data is
 * bound; the constructor only assigns references.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;

/**
 * Waiter card of an order (root_order_payed_managerinfo).
 */
public abstract class IncludeBottomBinding extends CustomFilterBinding {
    @NonNull
    public final ImageView codeImage;
    @NonNull
    public final ImageView qrCodeImage;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final ImageView vipImage;
    @NonNull
    public final ImageView genderIcon;
    @NonNull
    public final ImageView genderImage;
    @NonNull
    public final ImageView usedStamp;
    @NonNull
    public final ImageView stampImage;
    @NonNull
    public final LinearLayout codeLayout;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout bottomInfoLayout;
    @NonNull
    public final LinearLayout waiterLayout;
    @NonNull
    public final RoundCornnerImageView avatar;
    @NonNull
    public final RoundCornnerImageView avatarImage;
    @NonNull
    public final RelativeLayout codeContainer;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView gradeText;
    @NonNull
    public final TextView signatureText;
    @NonNull
    public final TextView commentButton;
    @NonNull
    public final TextView tvOnline;
    @NonNull
    public final TextView onlineButton;
    @NonNull
    public final TextView contactButton;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView phoneButton;
    @NonNull
    public final TextView waiterNameText;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView workYearsText;
    @NonNull
    public final TextView likeCountText;

    public IncludeBottomBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivRootPayedManagerCodePic
            , ImageView ivRootPayedManagerLevel
            , ImageView ivRootPayedManagerSex
            , ImageView ivRootPayedManagerTap
            , LinearLayout linearLayoutRoot
            , LinearLayout llOrderPayedManagerInfoInfo
            , RoundCornnerImageView rivRootPayedManagerAvatar
            , RelativeLayout rlQr
            , TextView tvRootPayedManagerCodeNum
            , TextView tvRootPayedManagerDec
            , TextView tvRootPayedManagerGrade
            , TextView tvRootPayedManagerIntro
            , TextView tvRootPayedManagerOnline
            , TextView tvRootPayedManagerPhone
            , TextView tvRootPayedManagerTip
            , TextView tvRootPayedManagerUserName
            , TextView tvRootPayedManagerYears
            , TextView tvRootPayedManagerZan) {
        // The superclass gets the views in declaration order, so both class levels share the same
        // objects.
        super(bindingComponent, root, localFieldCount, ivRootPayedManagerCodePic, ivRootPayedManagerLevel, ivRootPayedManagerSex, ivRootPayedManagerTap, linearLayoutRoot, llOrderPayedManagerInfoInfo, rivRootPayedManagerAvatar, rlQr, tvRootPayedManagerCodeNum, tvRootPayedManagerDec, tvRootPayedManagerGrade, tvRootPayedManagerIntro, tvRootPayedManagerOnline, tvRootPayedManagerPhone, tvRootPayedManagerTip, tvRootPayedManagerUserName, tvRootPayedManagerYears, tvRootPayedManagerZan);
        // Each of the four image arguments is stored under two names, starting with codeImage and
        // qrCodeImage for ivRootPayedManagerCodePic.
        this.codeImage = ivRootPayedManagerCodePic;
        this.qrCodeImage = ivRootPayedManagerCodePic;
        this.vipIcon = ivRootPayedManagerLevel;
        this.vipImage = ivRootPayedManagerLevel;
        this.genderIcon = ivRootPayedManagerSex;
        this.genderImage = ivRootPayedManagerSex;
        this.usedStamp = ivRootPayedManagerTap;
        this.stampImage = ivRootPayedManagerTap;
        // codeLayout, llContainer and rootLayout all refer to linearLayoutRoot, so setting
        // visibility through codeLayout also hides the whole card.
        this.codeLayout = linearLayoutRoot;
        this.llContainer = linearLayoutRoot;
        this.rootLayout = linearLayoutRoot;
        // bottomInfoLayout and waiterLayout are the same info container.
        this.bottomInfoLayout = llOrderPayedManagerInfoInfo;
        this.waiterLayout = llOrderPayedManagerInfoInfo;
        this.avatar = rivRootPayedManagerAvatar;
        this.avatarImage = rivRootPayedManagerAvatar;
        // rlQr has only one name here, codeContainer.
        this.codeContainer = rlQr;
        this.codeText = tvRootPayedManagerCodeNum;
        // tvRootPayedManagerDec is stored as levelText, while the grade view gets both scoreText
        // and gradeText.
        this.levelText = tvRootPayedManagerDec;
        this.scoreText = tvRootPayedManagerGrade;
        this.gradeText = tvRootPayedManagerGrade;
        this.signatureText = tvRootPayedManagerIntro;
        // commentButton, tvOnline and onlineButton are one TextView. Because a View holds a single
        // OnClickListener, a listener set on commentButton replaces any listener set on
        // onlineButton.
        this.commentButton = tvRootPayedManagerOnline;
        this.tvOnline = tvRootPayedManagerOnline;
        this.onlineButton = tvRootPayedManagerOnline;
        // contactButton, tvPhone and phoneButton likewise share tvRootPayedManagerPhone.
        this.contactButton = tvRootPayedManagerPhone;
        this.tvPhone = tvRootPayedManagerPhone;
        this.phoneButton = tvRootPayedManagerPhone;
        // The user-name view has three names, so text set through waiterNameText is what
        // tvNickName and nickNameText read back.
        this.waiterNameText = tvRootPayedManagerUserName;
        this.tvNickName = tvRootPayedManagerUserName;
        this.nickNameText = tvRootPayedManagerUserName;
        this.workYearsText = tvRootPayedManagerYears;
        this.likeCountText = tvRootPayedManagerZan;
    }
}
