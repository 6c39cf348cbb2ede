/*
 * Abstract binding for a conversation header: a root LinearLayout, left and right icons, a round
 * avatar and a title TextView. Subclasses such as ConversationTitleBinding map the views from the
 * inflated layout and implement setActivity, the setter for the ConversationActivity layout
 * variable.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.ui.activity.home_conversation.ConversationActivity;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public abstract class ConversationBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final RoundImageView avatar;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments are positional; leftIcon and rightIcon share a type, so swapping them compiles but
     * flips the two icons.
     */
    public ConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, FrameLayout flConversation, ImageView leftIcon, ImageView rightIcon, RoundImageView avatar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.avatar = avatar;
        this.titleText = titleText;
    }

    /**
     * Reached from setVariable when the variable id is 3 in ConversationTitleBinding; null is
     * accepted.
     */
    public abstract void setActivity(@Nullable ConversationActivity activity);
}
