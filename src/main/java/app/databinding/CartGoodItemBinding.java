/*
 * Holds the eight stored views of a goods row in the cart pop-up: add and minus buttons, tag,
 * picture, name, count, old price and price. Seven of them are reachable under two field names and
 * the tag under one. Both names of a pair are the same view, so either can be used.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Goods row of the cart pop-up (card_pop_order_good_item): picture, name, prices, the count and
 * the plus and minus buttons.
 */
public abstract class CartGoodItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView plusButton;
    @NonNull
    public final ImageView buttonAdd;
    @NonNull
    public final ImageView minusButton;
    @NonNull
    public final ImageView buttonMinus;
    /**
     * recommendTag is the only name for the tag view.
     */
    @NonNull
    public final TextView recommendTag;
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final ImageView imageGoods;
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TextView textGoodsName;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView textNum;
    @NonNull
    public final TextView oldPriceText;
    @NonNull
    public final TextView textOldPrice;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView textPrice;

    public CartGoodItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivAdd
            , ImageView ivMinus
            , TextView tagView
            , ImageView ivGoods
            , LinearLayout itemLayout
            , TextView tvName
            , TextView tvCount
            , TextView tvOldPrice
            , TextView tvPrice) {
        super(bindingComponent, root, localFieldCount);
        // The parameter list matches CardPreOrderSetItemBinding's in type and order; this class
        // keeps two names per view where that one mostly keeps four.
        this.plusButton = ivAdd;
        this.buttonAdd = ivAdd;
        this.minusButton = ivMinus;
        this.buttonMinus = ivMinus;
        // Only the tag gets a single field. Every other assignment pair below sets two names to
        // one view.
        this.recommendTag = tagView;
        this.goodsImage = ivGoods;
        this.imageGoods = ivGoods;
        this.goodsNameText = tvName;
        this.textGoodsName = tvName;
        this.countText = tvCount;
        this.textNum = tvCount;
        this.oldPriceText = tvOldPrice;
        this.textOldPrice = tvOldPrice;
        this.priceText = tvPrice;
        this.textPrice = tvPrice;
    }
}
