/*
 * Abstract binding for an order's waiter card that keeps fifteen of the eighteen views it is
 * given, under shorter names. It keeps the images for the QR code, level, sex, stamp and avatar,
 * the waiter info layout, and nine text views. The outer layout, the QR container and the phone
 * text are passed in but not stored.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;

/**
 * Waiter card of an order (root_order_payed_managerinfo): the waiter, contact buttons and the
 * verification code.
 */
public abstract class CustomFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final ImageView ivStamp;
    @NonNull
    public final LinearLayout layoutWaiter;
    @NonNull
    public final RoundCornnerImageView ivAvatar;
    @NonNull
    public final TextView tvVerifyCode;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final TextView tvSignature;
    @NonNull
    public final TextView tvContact;
    /**
     * This field holds a TextView, the tip text passed as tvRootPayedManagerTip, so only TextView
     * methods apply to it.
     */
    @NonNull
    public final TextView layoutNoWaiter;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvWorkYears;
    @NonNull
    public final TextView tvLikeCount;

    /**
     * The eighteen views arrive by position in the order of the parameters below; a subclass must
     * keep that order for each field to get the right view.
     */
    public CustomFilterBinding(Object bindingComponent, View root, int localFieldCount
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
        super(bindingComponent, root, localFieldCount);
        this.ivQrCode = ivRootPayedManagerCodePic;
        this.ivLevel = ivRootPayedManagerLevel;
        this.ivGender = ivRootPayedManagerSex;
        this.ivStamp = ivRootPayedManagerTap;
        this.layoutWaiter = llOrderPayedManagerInfoInfo;
        this.ivAvatar = rivRootPayedManagerAvatar;
        this.tvVerifyCode = tvRootPayedManagerCodeNum;
        // tvLevel takes the Dec view and tvGrade takes the Grade view, so the field names do not
        // follow the parameter names one for one.
        this.tvLevel = tvRootPayedManagerDec;
        this.tvGrade = tvRootPayedManagerGrade;
        this.tvSignature = tvRootPayedManagerIntro;
        // tvContact is filled from the Online text; the Phone text is not among the stored views.
        this.tvContact = tvRootPayedManagerOnline;
        this.layoutNoWaiter = tvRootPayedManagerTip;
        this.tvName = tvRootPayedManagerUserName;
        this.tvWorkYears = tvRootPayedManagerYears;
        this.tvLikeCount = tvRootPayedManagerZan;
    }
}
