/*
 * Holds the orderable goods row's eight stored views: add and minus buttons, tag, picture, name,
 * ordered count, old price and price. Every group except the tag has four field names, one of them
 * a single letter, and the tag has two. All names in a group are the same view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Orderable goods row (card_pre_order_set_item): picture, name, prices, the ordered count and the
 * plus and minus buttons. q to y are the short names the package group screen uses.
 */
public abstract class CardPreOrderSetItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnAdd;
    @NonNull
    public final ImageView buttonAdd;
    @NonNull
    public final ImageView ivAdd;
    /**
     * q is the add button, the same view as btnAdd.
     */
    @NonNull
    public final ImageView q;
    @NonNull
    public final ImageView btnMinus;
    @NonNull
    public final ImageView buttonMinus;
    /**
     * ivDes is the minus button, as is r.
     */
    @NonNull
    public final ImageView ivDes;
    @NonNull
    public final ImageView r;
    @NonNull
    public final TextView tagView;
    /**
     * s is the tag view.
     */
    @NonNull
    public final TextView s;
    @NonNull
    public final ImageView ivGoods;
    @NonNull
    public final ImageView imageGoods;
    @NonNull
    public final ImageView ivCover;
    /**
     * t is the picture view.
     */
    @NonNull
    public final ImageView t;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView textGoodsName;
    @NonNull
    public final TextView tvName;
    /**
     * v is the name text.
     */
    @NonNull
    public final TextView v;
    @NonNull
    public final TextView tvOrderedNum;
    @NonNull
    public final TextView textNum;
    @NonNull
    public final TextView tvCount;
    /**
     * w is the ordered count text.
     */
    @NonNull
    public final TextView w;
    @NonNull
    public final TextView tvOldPrice;
    @NonNull
    public final TextView textOldPrice;
    /**
     * x is the old price text, as is tvOriginalPrice.
     */
    @NonNull
    public final TextView x;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView tvPrice;
    /**
     * y is the price text.
     */
    @NonNull
    public final TextView y;

    public CardPreOrderSetItemBinding(Object bindingComponent, View root, int localFieldCount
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
        // Parameters share names with some fields, so "this." is needed to pick the field. Without
        // it, each assignment would write the parameter to itself, and the final field would stay
        // unassigned, which does not compile.
        this.btnAdd = ivAdd;
        this.buttonAdd = ivAdd;
        this.ivAdd = ivAdd;
        this.q = ivAdd;
        this.btnMinus = ivMinus;
        this.buttonMinus = ivMinus;
        this.ivDes = ivMinus;
        this.r = ivMinus;
        this.tagView = tagView;
        this.s = tagView;
        this.ivGoods = ivGoods;
        this.imageGoods = ivGoods;
        this.ivCover = ivGoods;
        this.t = ivGoods;
        this.tvGoodsName = tvName;
        this.textGoodsName = tvName;
        this.tvName = tvName;
        this.v = tvName;
        this.tvOrderedNum = tvCount;
        this.textNum = tvCount;
        this.tvCount = tvCount;
        this.w = tvCount;
        this.tvOldPrice = tvOldPrice;
        this.textOldPrice = tvOldPrice;
        this.x = tvOldPrice;
        this.tvOriginalPrice = tvOldPrice;
        this.tvGoodsPrice = tvPrice;
        this.textPrice = tvPrice;
        this.tvPrice = tvPrice;
        this.y = tvPrice;
    }
}
