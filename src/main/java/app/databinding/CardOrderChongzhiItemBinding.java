/*
 * Holds the recharge order row's root frame and four of its text views, each kept under a field
 * name unrelated to its parameter name.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Recharge order row (card_order_chongzhi_item).
 */
public abstract class CardOrderChongzhiItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutRoot;
    @NonNull
    public final TextView otherView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView sceneText;
    @NonNull
    public final TextView amountText;

    public CardOrderChongzhiItemBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameLayoutRoot
            , TextView tbOrderTimerChongZhiItem1
            , TextView tbOrderTimerChongZhiItem2
            , TextView tvOrderTimerChongZhiItemContent
            , TextView tvOrderTimerChongZhiItemMiane
            , TextView tvOrderTimerChongZhiItemName) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = frameLayoutRoot;
        // Item1 becomes otherView, Item2 becomes detailView, Content becomes sceneText and Miane
        // becomes amountText; follow this mapping when matching fields to the layout.
        this.otherView = tbOrderTimerChongZhiItem1;
        this.detailView = tbOrderTimerChongZhiItem2;
        this.sceneText = tvOrderTimerChongZhiItemContent;
        this.amountText = tvOrderTimerChongZhiItemMiane;
    }
}
