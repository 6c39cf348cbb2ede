/*
 * Data-binding base for the friend suggestion dialog. It extends ViewDataBinding and keeps each
 * dialog view in a public final field, so callers reach the views without findViewById. A concrete
 * subclass calls the constructor with the inflated views. Each parameter is named after its layout
 * id and is stored under a readable field name.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.LightningView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

/**
 * Friend suggestion dialog (dialog_tuijian_friend): the suggested user and the send and cancel
 * buttons.
 */
public abstract class AbstractFriendSuggestionBinding extends ViewDataBinding {
    @NonNull
    public final LightningView vipIcon;
    @NonNull
    public final ImageView sexIcon;
    @NonNull
    public final LinearLayout sexLayout;
    @NonNull
    public final RoundImageView avatar;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView sendText;
    @NonNull
    public final AppCompatTextView ageText;
    @NonNull
    public final TextView waiterLevelText;

    /**
     * localFieldCount goes straight to ViewDataBinding. The views must come in exactly this order.
     * Several neighbouring parameters are TextViews, so passing them in a different order would
     * still compile but would bind the wrong views.
     */
    public AbstractFriendSuggestionBinding(Object bindingComponent, View root, int localFieldCount
            , LightningView ivLevel
            , ImageView ivXiaoxiSex
            , LinearLayout llSexLevel
            , RoundImageView rivTuiJianFriendAvatar
            , TextView tvTuiJianFriendCancel
            , TextView tvTuiJianFriendMsg
            , TextView tvTuiJianFriendName
            , TextView tvTuiJianFriendSure
            , AppCompatTextView tvXiaoxiAge
            , TextView tvXiaoxiInfo) {
        super(bindingComponent, root, localFieldCount);
        this.vipIcon = ivLevel;
        this.sexIcon = ivXiaoxiSex;
        this.sexLayout = llSexLevel;
        this.avatar = rivTuiJianFriendAvatar;
        // tvTuiJianFriendCancel becomes cancelText and tvTuiJianFriendSure becomes sendText. The
        // click handlers for the dialog's two buttons are attached through these two fields.
        this.cancelText = tvTuiJianFriendCancel;
        this.titleText = tvTuiJianFriendMsg;
        this.nicknameText = tvTuiJianFriendName;
        this.sendText = tvTuiJianFriendSure;
        // tvXiaoxiAge is kept as ageText and tvXiaoxiInfo as waiterLevelText.
        this.ageText = tvXiaoxiAge;
        this.waiterLevelText = tvXiaoxiInfo;
    }
}
