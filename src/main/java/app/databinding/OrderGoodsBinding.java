/*
 * Adds no fields or behaviour of its own: it forwards the goods card's five views to
 * IncludeSearchBarBinding unchanged and in the same order, so that class decides which field each
 * view lands in.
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
 * Goods list card (root_order_goods) as the waiter order screen holds it.
 */
public abstract class OrderGoodsBinding extends IncludeSearchBarBinding {

    public OrderGoodsBinding(Object bindingComponent, View root, int localFieldCount
            , CheckedTextView cbTvRootShowAll
            , LinearLayout linearLayoutRoot
            , RelativeLayout rlRootShowAll
            , RecyclerView rvRootGoodList
            , TextView tvRootGoodsDes) {
        super(bindingComponent, root, localFieldCount, cbTvRootShowAll, linearLayoutRoot, rlRootShowAll, rvRootGoodList, tvRootGoodsDes);
    }
}
