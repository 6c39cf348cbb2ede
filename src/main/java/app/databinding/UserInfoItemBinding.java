/*
 * Keeps eight views from a subclass constructor, seven of which are also exposed under a second
 * name, for fifteen fields in all.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.LightningView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public abstract class UserInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final LightningView lightningView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RoundImageView avatarView;
    @NonNull
    public final LightningView vipBadge;
    @NonNull
    public final ImageView genderIcon;
    @NonNull
    public final LinearLayout genderBackground;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final AppCompatTextView ageView;
    @NonNull
    public final TextView roleView;

    public UserInfoItemBinding(Object bindingComponent, View root, int localFieldCount
            , CheckBox chkBox
            , RoundImageView ivAvatar
            , LightningView lightning
            , ImageView ivIcon
            , LinearLayout llInfo
            , LinearLayout llOption
            , TextView tvName
            , TextView tvNameBg
            , TextView tvSubtitle
            , TextView tvSubtitle1
            , AppCompatTextView tvTitle
            , TextView tvTitle1
            , View v) {
        super(bindingComponent, root, localFieldCount);
        // nameText takes the tvNameBg argument, and subtitleText takes tvTitle1.
        this.avatarImage = ivAvatar;
        this.lightningView = lightning;
        this.iconImage = ivIcon;
        this.infoLayout = llInfo;
        this.actionLayout = llOption;
        this.nameText = tvNameBg;
        this.titleText = tvTitle;
        this.subtitleText = tvTitle1;
        // These aliases read the fields assigned above by simple name, which Java allows only
        // after a blank final is definitely assigned, so they must stay below them. avatarView is
        // avatarImage, vipBadge is lightningView, genderIcon is iconImage, genderBackground is
        // actionLayout, nicknameView is nameText, ageView is titleText and roleView is
        // subtitleText.
        this.avatarView = avatarImage;
        this.vipBadge = lightningView;
        this.genderIcon = iconImage;
        this.genderBackground = actionLayout;
        this.nicknameView = nameText;
        // ageView is therefore the AppCompatTextView passed as tvTitle.
        this.ageView = titleText;
        this.roleView = subtitleText;
    }


}
