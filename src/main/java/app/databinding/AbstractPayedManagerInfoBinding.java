/*
 * Binding for the paid-order waiter card. It hands all of its views to IncludeBottomBinding,
 * unchanged and in the same order, and then adds its own names for some of them. Here the QR area,
 * the verify code and the two contact buttons gain readable names. The code and contact views each
 * gain two names, and both names point at the same view. Fields defined by IncludeBottomBinding
 * remain reachable on this binding too.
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
public abstract class AbstractPayedManagerInfoBinding extends IncludeBottomBinding {
    @NonNull
    public final ImageView qrImage;
    @NonNull
    public final ImageView levelIcon;
    @NonNull
    public final ImageView waiterTag;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final RelativeLayout completedInfo;
    @NonNull
    public final TextView verifyCodeText;
    @NonNull
    public final TextView verificationText;
    @NonNull
    public final TextView onlineContactText;
    @NonNull
    public final TextView chatButton;
    @NonNull
    public final TextView phoneContactText;
    @NonNull
    public final TextView callButton;

    /**
     * Parameters follow the layout ids, and super receives them unchanged. Adding or moving a view
     * means changing this list, the super call and every concrete subclass together.
     */
    public AbstractPayedManagerInfoBinding(Object bindingComponent, View root, int localFieldCount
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
        // The super call passes the same eighteen views in the same order. They arrive in runs of
        // four ImageViews and ten TextViews, so a swap would compile and go unnoticed.
        super(bindingComponent, root, localFieldCount, ivRootPayedManagerCodePic, ivRootPayedManagerLevel, ivRootPayedManagerSex, ivRootPayedManagerTap, linearLayoutRoot, llOrderPayedManagerInfoInfo, rivRootPayedManagerAvatar, rlQr, tvRootPayedManagerCodeNum, tvRootPayedManagerDec, tvRootPayedManagerGrade, tvRootPayedManagerIntro, tvRootPayedManagerOnline, tvRootPayedManagerPhone, tvRootPayedManagerTip, tvRootPayedManagerUserName, tvRootPayedManagerYears, tvRootPayedManagerZan);
        this.qrImage = ivRootPayedManagerCodePic;
        // ivRootPayedManagerLevel becomes levelIcon, and ivRootPayedManagerTap becomes waiterTag.
        this.levelIcon = ivRootPayedManagerLevel;
        this.waiterTag = ivRootPayedManagerTap;
        this.container = linearLayoutRoot;
        this.infoLayout = llOrderPayedManagerInfoInfo;
        // rlQr, the RelativeLayout that holds the QR code, is exposed as completedInfo.
        this.completedInfo = rlQr;
        // verifyCodeText and verificationText both name tvRootPayedManagerCodeNum.
        this.verifyCodeText = tvRootPayedManagerCodeNum;
        this.verificationText = tvRootPayedManagerCodeNum;
        // onlineContactText and chatButton share tvRootPayedManagerOnline, and phoneContactText
        // and callButton share tvRootPayedManagerPhone. A view holds one click listener, so a
        // listener set through either name replaces the one set through the other.
        this.onlineContactText = tvRootPayedManagerOnline;
        this.chatButton = tvRootPayedManagerOnline;
        this.phoneContactText = tvRootPayedManagerPhone;
        this.callButton = tvRootPayedManagerPhone;
    }
}
