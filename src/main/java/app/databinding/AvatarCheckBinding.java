/*
 * Holds the name text, round avatar image and check box of a layout as public final fields that a
 * subclass fills through the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public abstract class AvatarCheckBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final RoundImageView avatarImage;

    public AvatarCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text
        , LinearLayout container
        , TextView nameText
        , RoundImageView avatar
        , CheckBox checkBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatar = avatar;
        this.checkBox = checkBox;
        // avatarImage is given the same view as avatar, so both names refer to one RoundImageView
        // and a change made through either shows through the other.
        this.avatarImage = avatar;
    }


}
