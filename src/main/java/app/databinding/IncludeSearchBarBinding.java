/*
 * Holds the goods list card's five views under many names, so screens that use different field
 * names reach the same widgets. Nothing is passed to ViewDataBinding. The constructor spreads each
 * argument over three to five fields; for example, cbTvRootShowAll fills five CheckedTextView
 * fields and rvRootGoodList fills three RecyclerView fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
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
public abstract class IncludeSearchBarBinding extends ViewDataBinding {
    @NonNull
    public final CheckedTextView showAllCheck;
    @NonNull
    public final CheckedTextView showAllCheckBox;
    @NonNull
    public final CheckedTextView cbShowAll;
    @NonNull
    public final CheckedTextView actionButton;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final LinearLayout sectionDivider;
    @NonNull
    public final LinearLayout extraLayout;
    @NonNull
    public final RelativeLayout showAllLayout;
    @NonNull
    public final RelativeLayout layoutShowAll;
    @NonNull
    public final RelativeLayout layoutMore;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout tipLayout;
    @NonNull
    public final RecyclerView goodsRecycler;
    @NonNull
    public final RecyclerView rvGoods;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * expandCheckBox is the fifth name for cbTvRootShowAll, so toggling it also flips showAllCheck
     * and the other three.
     */
    @NonNull
    public final CheckedTextView expandCheckBox;
    @NonNull
    public final TextView sectionTitle;
    @NonNull
    public final TextView ageTipText;
    @NonNull
    public final TextView refundTipText;
    @NonNull
    public final TextView titleText;

    /**
     * Each argument has a different type, so swapping two of them fails to compile rather than
     * binding the wrong view.
     */
    public IncludeSearchBarBinding(Object bindingComponent, View root, int localFieldCount
            , CheckedTextView cbTvRootShowAll
            , LinearLayout linearLayoutRoot
            , RelativeLayout rlRootShowAll
            , RecyclerView rvRootGoodList
            , TextView tvRootGoodsDes) {
        super(bindingComponent, root, localFieldCount);
        this.showAllCheck = cbTvRootShowAll;
        this.showAllCheckBox = cbTvRootShowAll;
        this.cbShowAll = cbTvRootShowAll;
        this.actionButton = cbTvRootShowAll;
        this.expandCheckBox = cbTvRootShowAll;
        this.rootLayout = linearLayoutRoot;
        this.llContainer = linearLayoutRoot;
        this.layoutRoot = linearLayoutRoot;
        this.sectionDivider = linearLayoutRoot;
        this.extraLayout = linearLayoutRoot;
        // The five RelativeLayout names all point at rlRootShowAll, so hiding headerLayout also
        // hides tipLayout and layoutMore.
        this.showAllLayout = rlRootShowAll;
        this.layoutShowAll = rlRootShowAll;
        this.layoutMore = rlRootShowAll;
        this.headerLayout = rlRootShowAll;
        this.tipLayout = rlRootShowAll;
        this.goodsRecycler = rvRootGoodList;
        this.rvGoods = rvRootGoodList;
        this.recyclerView = rvRootGoodList;
        // tvRootGoodsDes is one TextView under four names, including ageTipText and refundTipText,
        // so only one of those texts can show at a time. Setting refundTipText replaces what
        // sectionTitle displayed.
        this.sectionTitle = tvRootGoodsDes;
        this.ageTipText = tvRootGoodsDes;
        this.refundTipText = tvRootGoodsDes;
        this.titleText = tvRootGoodsDes;
    }
}
