/*
 * Exposes the views of a badge item: a badge, an icon, a container and a text. The constructor
 * stores these four and then gives three of them extra names, so nine fields refer to four view
 * objects.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.BadgeView;

public abstract class BadgeItemBinding3 extends ViewDataBinding {

    @NonNull
    public final BadgeView badgeView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView text;
    @NonNull
    public final BadgeView giftBadge;
    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView giftNameText;
    @NonNull
    public final TextView textView;

    public BadgeItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , BadgeView badgeView
        , ImageView icon
        , LinearLayout container
        , TextView text
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
        this.icon = icon;
        this.container = container;
        this.text = text;
        // From here on no new view is added. giftBadge is badgeView, giftImage and imageView are
        // both icon, and giftNameText and textView are both text. Setting an image through
        // giftImage, for example, also changes what icon and imageView show.
        this.giftBadge = badgeView;
        this.giftImage = icon;
        this.imageView = icon;
        this.giftNameText = text;
        this.textView = text;
    }


}
