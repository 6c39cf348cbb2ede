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

    /**
     * textFour, textFive and textSix are accepted but not stored. textTwo is the ninth argument,
     * after textFour, so positions do not follow the field order.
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
        // Only twelve of the fifteen views are kept as fields. There is no included binding to
        // register.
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
    }


}
