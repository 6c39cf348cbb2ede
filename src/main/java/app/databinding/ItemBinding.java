/*
 * Data-binding class for a toolbar-style item with a left icon, a right icon, a layout and a title
 * text. It passes the same four views up to IncludeToolbarBinding's constructor, then stores them
 * again under its own fields and several aliases.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ItemBinding extends IncludeToolbarBinding {
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView itemText;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView rightText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivRootPageBack;
    @NonNull
    public final TextView tvRootPageTitle;

    public ItemBinding(Object bindingComponent,
                       View root, int localFieldCount, ImageView
                               leftIcon, ImageView rightIcon, LinearLayout
                               itemLayout, TextView itemText) {
        super(bindingComponent, root, localFieldCount, leftIcon, rightIcon, itemLayout, itemText);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.itemLayout = itemLayout;
        this.itemText = itemText;
        // backButton, ivBack and ivRootPageBack are leftIcon. rightText is rightIcon, an ImageView
        // despite its name. titleText, tvTitle and tvRootPageTitle are itemText.
        this.backButton = leftIcon;
        this.ivBack = leftIcon;
        this.rightText = rightIcon;
        this.titleText = itemText;
        this.tvTitle = itemText;
        this.ivRootPageBack = leftIcon;
        this.tvRootPageTitle = itemText;
    }
}
