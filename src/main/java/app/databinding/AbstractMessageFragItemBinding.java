/*
 * Binding for a friend or group row. The avatar and the name can each be reached under two field
 * names, and every other stored text view under one. Because the aliases share one object, code
 * that writes a group name through groupNameView and code that writes a friend name through
 * nameText change the same text.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundImageView;

/**
 * Friend or group row (item_frag_friend): avatar, name, message and the letter header.
 */
public abstract class AbstractMessageFragItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final RoundImageView avatarView;
    @NonNull
    public final TextView groupNoticeView;
    @NonNull
    public final TextView groupNameView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView markView;
    @NonNull
    public final TextView masterTagView;
    @NonNull
    public final TextView tagText;

    /**
     * Parameters follow the layout ids. tvItemFragNum becomes markView, tvItemFragTag becomes
     * masterTagView and tvItemGroupHeaderTip becomes tagText. Five TextViews in a row mean a wrong
     * order would still compile.
     */
    public AbstractMessageFragItemBinding(Object bindingComponent, View root, int localFieldCount
            , RoundImageView rivItemFragAvatar
            , TextView tvItemFragMsg
            , TextView tvItemFragName
            , TextView tvItemFragNum
            , TextView tvItemFragTag
            , TextView tvItemFragTime
            , TextView tvItemGroupHeaderTip) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = rivItemFragAvatar;
        this.avatarView = rivItemFragAvatar;
        // tvItemFragMsg can be reached only as groupNoticeView, and the same view is also used for
        // friend rows.
        this.groupNoticeView = tvItemFragMsg;
        this.groupNameView = tvItemFragName;
        this.nameText = tvItemFragName;
        this.markView = tvItemFragNum;
        this.masterTagView = tvItemFragTag;
        this.tagText = tvItemGroupHeaderTip;
    }
}
