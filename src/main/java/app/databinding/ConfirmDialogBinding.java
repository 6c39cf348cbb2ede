/*
 * Abstract binding for a message dialog that stores six text views, three of them under two field
 * names each.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Message dialog (dialog_toast_layout): title, message, tips and the left, right or single button.
 */
public abstract class ConfirmDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView leftBtn;
    @NonNull
    public final TextView leftButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final TextView singleBtn;
    @NonNull
    public final TextView singleButton;
    @NonNull
    public final TextView rightBtn;
    @NonNull
    public final TextView rightButton;
    @NonNull
    public final TextView titleText;

    /**
     * The parameters map to the fields this way: tvGoon to the left button, tvSelect to the single
     * button and tvSure to the right button.
     */
    public ConfirmDialogBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvGoon
            , TextView tvMessage
            , TextView tvMessageTips
            , TextView tvSelect
            , TextView tvSure
            , TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        // leftBtn and leftButton, singleBtn and singleButton, and rightBtn and rightButton each
        // name the same view, so text or listeners set through either name act on one widget.
        this.leftBtn = tvGoon;
        this.leftButton = tvGoon;
        this.messageText = tvMessage;
        this.tipsText = tvMessageTips;
        this.singleBtn = tvSelect;
        this.singleButton = tvSelect;
        this.rightBtn = tvSure;
        this.rightButton = tvSure;
        this.titleText = tvTitle;
    }
}
