/*
 * Binding base for a user list item. It takes fifteen views and exposes twelve of them under their
 * own names. The constructor then stores views again under alias fields, so several public fields
 * point at the same view object, and a change made through an alias shows everywhere. The views
 * passed as textFour and textFive are reachable only through aliases.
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

public abstract class UserItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final LightningView lightningView;
    @NonNull
    public final ImageView imageBadge;
    @NonNull
    public final LinearLayout layoutOne;
    @NonNull
    public final LinearLayout layoutTwo;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final AppCompatTextView textVip;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RoundImageView avatar;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final AppCompatTextView ageText;
    @NonNull
    public final ImageView genderIcon;
    @NonNull
    public final ImageView sexIcon;
    @NonNull
    public final LinearLayout genderLayout;
    @NonNull
    public final LinearLayout genderBadge;
    @NonNull
    public final LinearLayout sexBackground;
    @NonNull
    public final LightningView vipIcon;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView onlineStatus;
    @NonNull
    public final TextView signatureText;
    @NonNull
    public final TextView userInfoText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView levelTagText;
    @NonNull
    public final View lastItemFooter;
    @NonNull
    public final CheckBox actionView;
    @NonNull
    public final TextView extraActionView;

    /**
     * Arguments map by position, and the TextView run is textOne, textFour, textTwo, textThree,
     * textFive, textSix. A call that lists them in numeric order would put each text in the wrong
     * field.
     */
    public UserItemBinding(Object bindingComponent, View root, int localFieldCount
        , CheckBox checkBox
        , RoundImageView avatarImage
        , LightningView lightningView
        , ImageView imageBadge
        , LinearLayout layoutOne
        , LinearLayout layoutTwo
        , TextView textOne
        , TextView textFour
        , TextView textTwo
        , TextView textThree
        , TextView textFive
        , TextView textSix
        , AppCompatTextView textVip
        , TextView textStatus
        , View dividerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.avatarImage = avatarImage;
        this.lightningView = lightningView;
        this.imageBadge = imageBadge;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textVip = textVip;
        this.textStatus = textStatus;
        this.dividerView = dividerView;
        // From here on every assignment aliases a view stored above. For example, nickNameText and
        // nicknameText both hold textThree, and genderLayout, genderBadge and sexBackground all
        // hold layoutTwo. Hiding sexBackground therefore also hides what genderLayout refers to.
        this.avatar = avatarImage;
        this.nickNameText = textThree;
        this.nicknameText = textThree;
        this.ageText = textVip;
        this.genderIcon = imageBadge;
        this.sexIcon = imageBadge;
        this.genderLayout = layoutTwo;
        this.genderBadge = layoutTwo;
        this.sexBackground = layoutTwo;
        this.vipIcon = lightningView;
        this.distanceText = textTwo;
        this.onlineStatus = textTwo;
        this.signatureText = textOne;
        this.userInfoText = textStatus;
        this.infoText = textStatus;
        // levelTagText and extraActionView are the only fields holding textFour and textFive.
        this.levelTagText = textFour;
        this.lastItemFooter = dividerView;
        // actionView is the same CheckBox as checkBox, so a checked-change listener set through
        // one replaces a listener set through the other.
        this.actionView = checkBox;
        this.extraActionView = textFive;
    }


}
