/*
 * Abstract binding for a waiter profile tab that keeps fifteen of the sixteen views it receives.
 * It keeps five star images, the review and gift lists, and eight text views, with the
 * see-all-gift view stored under two field names. The store layout is passed in but not stored.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Waiter profile tab (fragment_waiter_z): signature, store, gifts and reviews.
 */
public abstract class FragmentWaiterZBinding extends ViewDataBinding {
    @NonNull
    public final ImageView starOne;
    @NonNull
    public final ImageView starTwo;
    @NonNull
    public final ImageView starThree;
    @NonNull
    public final ImageView starFour;
    @NonNull
    public final ImageView starFive;
    @NonNull
    public final RecyclerView evaluateRecycler;
    @NonNull
    public final RecyclerView giftRecycler;
    @NonNull
    public final TextView perCapitaText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView evaluateCountText;
    @NonNull
    public final TextView giftCountText;
    @NonNull
    public final TextView signatureText;
    @NonNull
    public final TextView creditText;
    @NonNull
    public final TextView seeAllGiftLabel;
    @NonNull
    public final TextView seeAllGiftEntry;
    @NonNull
    public final TextView storeNameText;

    /**
     * Arguments are taken by position; ivWaiterZStar1 to ivWaiterZStar5 fill starOne to starFive
     * in that order.
     */
    public FragmentWaiterZBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivWaiterZStar1
            , ImageView ivWaiterZStar2
            , ImageView ivWaiterZStar3
            , ImageView ivWaiterZStar4
            , ImageView ivWaiterZStar5
            , LinearLayout llWaiterZStore
            , RecyclerView rvWaiterZEvaluate
            , RecyclerView rvWaiterZGift
            , TextView tvWaiterZCost
            , TextView tvWaiterZDistance
            , TextView tvWaiterZEvaluateNum
            , TextView tvWaiterZGiftNum
            , TextView tvWaiterZIntro
            , TextView tvWaiterZLevel
            , TextView tvWaiterZSeeAllGift
            , TextView tvWaiterZStoreName) {
        super(bindingComponent, root, localFieldCount);
        this.starOne = ivWaiterZStar1;
        this.starTwo = ivWaiterZStar2;
        this.starThree = ivWaiterZStar3;
        this.starFour = ivWaiterZStar4;
        this.starFive = ivWaiterZStar5;
        this.evaluateRecycler = rvWaiterZEvaluate;
        this.giftRecycler = rvWaiterZGift;
        // perCapitaText is filled from the Cost view and creditText, further down, from the Level
        // view, so the field names differ from the parameter names here.
        this.perCapitaText = tvWaiterZCost;
        this.distanceText = tvWaiterZDistance;
        this.evaluateCountText = tvWaiterZEvaluateNum;
        this.giftCountText = tvWaiterZGiftNum;
        this.signatureText = tvWaiterZIntro;
        this.creditText = tvWaiterZLevel;
        // seeAllGiftLabel and seeAllGiftEntry are one view, so a listener or text set through
        // either name applies to both.
        this.seeAllGiftLabel = tvWaiterZSeeAllGift;
        this.seeAllGiftEntry = tvWaiterZSeeAllGift;
        this.storeNameText = tvWaiterZStoreName;
    }
}
