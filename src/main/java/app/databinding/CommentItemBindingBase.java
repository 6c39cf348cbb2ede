/*
 * Abstract binding that stores the thirteen views of a comment row as public final fields: the
 * writer's avatar, name, sex and age badge, level and VIP marks, the time, the comment text, a
 * description, an extra view and the reply list. Subclasses locate the views and pass them in, and
 * this class only keeps them.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.LightningView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

/**
 * Comment row of a moment (card_friendscircle_pinglun_item): the writer, the comment and the
 * replies.
 */
public abstract class CommentItemBindingBase extends ViewDataBinding {
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final LinearLayout sexLayout;
    @NonNull
    public final ImageView sexIcon;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final LightningView vipIcon;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final View extraView;
    @NonNull
    public final LinearLayout replyLayout;
    @NonNull
    public final RecyclerView replyRecycler;

    /**
     * The order of the thirteen view arguments must match the order in which a subclass reads
     * them; CommentItemBinding passes slots 1 to 13 in exactly this order.
     */
    public CommentItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , RoundImageView avatarImage
            , TextView nickNameText
            , LinearLayout sexLayout
            , ImageView sexIcon
            , TextView ageText
            , TextView levelText
            , LightningView vipIcon
            , TextView timeText
            , TextView contentText
            , TextView descText
            , View extraView
            , LinearLayout replyLayout
            , RecyclerView replyRecycler) {
        // localFieldCount goes straight to ViewDataBinding; CommentItemBinding passes 0 here.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.nickNameText = nickNameText;
        this.sexLayout = sexLayout;
        this.sexIcon = sexIcon;
        this.ageText = ageText;
        this.levelText = levelText;
        this.vipIcon = vipIcon;
        this.timeText = timeText;
        this.contentText = contentText;
        this.descText = descText;
        this.extraView = extraView;
        this.replyLayout = replyLayout;
        this.replyRecycler = replyRecycler;
    }
}
