/*
 * Holds the twelve views of one new-friend request row so subclasses and adapters reach them by
 * field. The constructor takes the views in a fixed order and stores each in one field, mostly
 * under a name that differs from its parameter; nothing else runs here.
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
 * New friend request row (card_new_frined): the user, the message and the accept state.
 */
public abstract class NewFriendItemBindingBase extends ViewDataBinding {
    @NonNull
    public final LightningView vipIcon;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final ImageView sexIcon;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout sexLayout;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView timeTagText;
    @NonNull
    public final AppCompatTextView ageText;
    @NonNull
    public final TextView identityText;

    public NewFriendItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , LightningView ivLevel
            , RoundImageView ivNewFriendAvatar
            , ImageView ivXiaoxiSex
            , LinearLayout linearLayoutRoot
            , LinearLayout llSexLevel
            , TextView tvNewFriendContent
            , TextView tvNewFriendLook
            , TextView tvNewFriendState
            , TextView tvNewFriendUserName
            , TextView tvNewFriendWeek
            , AppCompatTextView tvXiaoxiAge
            , TextView tvXiaoxiInfo) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(bindingComponent, root, localFieldCount);
        // ivLevel becomes vipIcon; the other parameters map the same way, one field each, with no
        // renaming pattern to rely on.
        this.vipIcon = ivLevel;
        this.avatarImage = ivNewFriendAvatar;
        this.sexIcon = ivXiaoxiSex;
        this.llRoot = linearLayoutRoot;
        this.sexLayout = llSexLevel;
        this.remarkText = tvNewFriendContent;
        this.confirmView = tvNewFriendLook;
        this.statusText = tvNewFriendState;
        this.nicknameText = tvNewFriendUserName;
        this.timeTagText = tvNewFriendWeek;
        this.ageText = tvXiaoxiAge;
        this.identityText = tvXiaoxiInfo;
    }
}
