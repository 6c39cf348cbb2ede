/*
 * Holds the views of the store card for a subclass that casts them from its bindings array. The
 * constructor takes fourteen views and stores them in twenty-three public fields, and several
 * fields name the same view. Code may use either name of a pair, such as storeNameText or
 * nameView, and reaches one TextView, so text set through one name shows through the other.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Store card (card_front_item_layout_h): name, score, cost, distance, address, activity and
 * the photo grid.
 */
public abstract class GoodsFrontBindingBase extends ViewDataBinding {
    @NonNull
    public final GridView albumGrid;
    @NonNull
    public final GridView albumList;
    @NonNull
    public final ImageView starImage;
    @NonNull
    public final LinearLayout activityLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView commentView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView activityNameText;
    @NonNull
    public final TextView activityView;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView distanceView;
    @NonNull
    public final TextView tagView;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView creditView;
    @NonNull
    public final TextView summaryView;
    @NonNull
    public final TextView storeNameText;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final View bottomDivider;

    /**
     * The parameter order must match the subclass's casts from its bindings array, because the
     * views arrive by position.
     */
    public GoodsFrontBindingBase(Object bindingComponent, View root, int localFieldCount
            , GridView gridVH
            , ImageView imgStar1H
            , LinearLayout llAct
            , LinearLayout linearLayoutRoot
            , LinearLayout llFrontItemContent
            , TextView tvCommentH
            , TextView tvCostH
            , TextView tvDetailH
            , TextView tvDiscriptionH
            , TextView tvDistanceH
            , TextView tvIsDiscountH
            , TextView tvLevelH
            , TextView tvNameH
            , View vFrontFoot) {
        super(bindingComponent, root, localFieldCount);
        // albumGrid and albumList are one GridView, so an adapter or visibility set through either
        // applies to the same grid.
        this.albumGrid = gridVH;
        this.albumList = gridVH;
        this.starImage = imgStar1H;
        this.activityLayout = llAct;
        this.rootLayout = linearLayoutRoot;
        // Three fields share llFrontItemContent: cardLayout, contentLayout and itemLayout.
        this.cardLayout = llFrontItemContent;
        this.contentLayout = llFrontItemContent;
        this.itemLayout = llFrontItemContent;
        this.commentView = tvCommentH;
        this.priceView = tvCostH;
        this.activityNameText = tvDetailH;
        this.activityView = tvDetailH;
        this.addressText = tvDiscriptionH;
        this.addressView = tvDiscriptionH;
        this.distanceText = tvDistanceH;
        this.distanceView = tvDistanceH;
        this.tagView = tvIsDiscountH;
        // tvLevelH backs scoreText, creditView and summaryView, so text written to summaryView
        // replaces what scoreText shows.
        this.scoreText = tvLevelH;
        this.creditView = tvLevelH;
        this.summaryView = tvLevelH;
        this.storeNameText = tvNameH;
        this.nameView = tvNameH;
        this.bottomDivider = vFrontFoot;
    }
}
