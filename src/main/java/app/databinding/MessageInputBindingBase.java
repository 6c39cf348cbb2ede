/*
 * Binding base for the comment input row. It passes its three views on to EditRelativeBinding and
 * also keeps each one under two more names of its own.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Comment input row (root_send_message): the text field and the send button.
 */
public abstract class MessageInputBindingBase extends EditRelativeBinding {
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final EditText etComment;
    @NonNull
    public final RelativeLayout inputLayout;
    @NonNull
    public final RelativeLayout layoutComment;
    @NonNull
    public final TextView sendButton;
    @NonNull
    public final TextView tvSend;

    public MessageInputBindingBase(Object bindingComponent, View root, int localFieldCount
            , EditText cedtMsg
            , RelativeLayout relativeLayoutRoot
            , TextView tvSend) {
        // The superclass gets the same three references, so every name here refers to one text
        // field, one root layout and one send button.
        super(bindingComponent, root, localFieldCount, cedtMsg, relativeLayoutRoot, tvSend);
        this.commentInput = cedtMsg;
        this.etComment = cedtMsg;
        this.inputLayout = relativeLayoutRoot;
        this.layoutComment = relativeLayoutRoot;
        this.sendButton = tvSend;
        // The this prefix is needed because the parameter shadows the field of the same name.
        this.tvSend = tvSend;
    }
}
