/*
 * Holds the views of one refund step: the step icon, three texts and the line view, each stored
 * under a name that differs from its layout name.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One step of a refund (card_order_refund_item).
 */
public abstract class CardOrderRefundItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView stepIcon;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final View lineView;

    public CardOrderRefundItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivOrderRefundItem
            , LinearLayout llOrderRefundItemDesc
            , TextView tvOrderRefundItemDesc
            , TextView tvOrderRefundItemMsg
            , TextView tvOrderRefundItemTime
            , View vOrderRefundItemLine) {
        super(bindingComponent, root, localFieldCount);
        // The mapping is Desc to descText, Msg to progressText and Time to timeText.
        // vOrderRefundItemLine is a plain View and is kept as lineView.
        this.stepIcon = ivOrderRefundItem;
        this.descText = tvOrderRefundItemDesc;
        this.progressText = tvOrderRefundItemMsg;
        this.timeText = tvOrderRefundItemTime;
        this.lineView = vOrderRefundItemLine;
    }
}
