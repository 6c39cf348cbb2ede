/*
 * Abstract binding for a goods list card that passes all five views up to OrderGoodsBinding and
 * also exposes three of them under its own names.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Goods list card (root_order_goods): title, goods list and the show-all switch.
 */
public abstract class CheckedListBinding extends OrderGoodsBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout moreLayout;
    @NonNull
    public final RelativeLayout rlShowAll;
    @NonNull
    public final TextView tvTitle;

    public CheckedListBinding(Object bindingComponent, View root, int localFieldCount
            , CheckedTextView cbTvRootShowAll
            , LinearLayout linearLayoutRoot
            , RelativeLayout rlRootShowAll
            , RecyclerView rvRootGoodList
            , TextView tvRootGoodsDes) {
        // The parent gets the same five views in the same order, and the assignments below only
        // add second names for some of them.
        super(bindingComponent, root, localFieldCount, cbTvRootShowAll, linearLayoutRoot, rlRootShowAll, rvRootGoodList, tvRootGoodsDes);
        this.container = linearLayoutRoot;
        // moreLayout and rlShowAll both refer to the one show-all RelativeLayout, so a change made
        // through either field shows on the other.
        this.moreLayout = rlRootShowAll;
        this.rlShowAll = rlRootShowAll;
        this.tvTitle = tvRootGoodsDes;
    }
}
