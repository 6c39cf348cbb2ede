/*
 * Binding for the waiter card of a reserved order. Each kept view has exactly one field name, with
 * no aliases. The constructor only passes the root to ViewDataBinding and stores the references.
 * Anything shown on the card is written through these fields by the code that holds the binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;

/**
 * Waiter card of a reserved order (root_order_detail_managerinfo).
 */
public abstract class AbstractOrderPayedManagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivVipLevel;
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout layoutWaiterDetail;
    @NonNull
    public final RoundCornnerImageView ivAvatar;
    @NonNull
    public final TextView tvWaiterLevel;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final TextView tvSignature;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvWorkYears;
    @NonNull
    public final TextView tvLikeCount;

    /**
     * Parameters follow the layout ids. Dec becomes tvWaiterLevel, Grade tvGrade, Intro
     * tvSignature, UserName tvNickName, Years tvWorkYears and Zan tvLikeCount. Seven TextViews in
     * a row mean a wrong order would still compile.
     */
    public AbstractOrderPayedManagerBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivRootPayedManagerLevel
            , ImageView ivRootPayedManagerSex
            , LinearLayout linearLayoutRoot
            , LinearLayout llOrderPayedManagerInfoInfo
            , RoundCornnerImageView rivRootPayedManagerAvatar
            , TextView tvRootOrderDetailManagerName
            , TextView tvRootPayedManagerDec
            , TextView tvRootPayedManagerGrade
            , TextView tvRootPayedManagerIntro
            , TextView tvRootPayedManagerUserName
            , TextView tvRootPayedManagerYears
            , TextView tvRootPayedManagerZan) {
        super(bindingComponent, root, localFieldCount);
        // The level icon is held as a plain ImageView here, not as a LightningView, so no
        // lightning effect can be started through this field.
        this.ivVipLevel = ivRootPayedManagerLevel;
        this.ivGender = ivRootPayedManagerSex;
        this.rootLayout = linearLayoutRoot;
        this.layoutWaiterDetail = llOrderPayedManagerInfoInfo;
        // The avatar is a RoundCornnerImageView, not the RoundImageView used by the message
        // bindings.
        this.ivAvatar = rivRootPayedManagerAvatar;
        this.tvWaiterLevel = tvRootPayedManagerDec;
        this.tvGrade = tvRootPayedManagerGrade;
        this.tvSignature = tvRootPayedManagerIntro;
        this.tvNickName = tvRootPayedManagerUserName;
        this.tvWorkYears = tvRootPayedManagerYears;
        this.tvLikeCount = tvRootPayedManagerZan;
    }
}
