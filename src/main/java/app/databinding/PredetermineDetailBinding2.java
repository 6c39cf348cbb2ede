/*
 * Binds the reservation detail screen: a coordinator layout with an app bar, a collapsing toolbar,
 * a scroll view and one included options layout. mapBindings fills 34 slots. Slots 0 to 6 are
 * tagged layout views, 7 is the binding of root_order_group_options included inside slot 1, and 8
 * to 33 come from the id table. The array constructor passes most slots to PredetermineDetailBase,
 * keeps slots 1 and 3 in mLayoutTop and mLayoutBottom, and clears the binding tags. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's flags and then on
 * includedBinding.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 预定详情
 */
public class PredetermineDetailBinding2 extends PredetermineDetailBase{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static
    {
        // The view in slot 1 contains the root_order_group_options layout, and its binding goes to
        // slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, new String[] {"root_order_group_options"}, new int[] {7}, new int[] {com.merchant.yeyan.R.layout.root_order_group_options});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.merchant.yeyan.R.id.ll_top_bar, 8);
        sViewsWithIds.put(com.merchant.yeyan.R.id.iv_predetermineDetail_back, 9);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_predetermineDetail_title, 10);
        // This one id is read from io.rong.callkit.R, not the app's R class. The view that carries
        // it is stored in slot 11 and cast to NestedScrollView.
        sViewsWithIds.put(io.rong.callkit.R.id.scrollView, 11);
        sViewsWithIds.put(com.merchant.yeyan.R.id.app_bar, 12);
        sViewsWithIds.put(com.merchant.yeyan.R.id.toolbar_layout, 13);
        sViewsWithIds.put(com.merchant.yeyan.R.id.iv_predetermineDetail_pic, 14);
        sViewsWithIds.put(com.merchant.yeyan.R.id.ll_predetermine_store, 15);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_predetermineDetail_name, 16);
        sViewsWithIds.put(com.merchant.yeyan.R.id.ll_predetermineDetail_time, 17);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_predetermineDetail_time, 18);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_predetermineDetail_userName, 19);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_predetermineDetail_phone, 20);
        sViewsWithIds.put(com.merchant.yeyan.R.id.rv_predetermineDetail_list, 21);
        sViewsWithIds.put(com.merchant.yeyan.R.id.rl_storeDetail_showAll, 22);
        sViewsWithIds.put(com.merchant.yeyan.R.id.cbTv_predetermineDetail_all, 23);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_predetermineDetail_xiaoji, 24);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_predetermineDetail_voucher, 25);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_predetermineDetail_totalPrice, 26);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_predetermineDetail_voucherMoney, 27);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_predetermineDetail_shifuMoney, 28);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_predetermineDetail_shifuType, 29);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_predetermineDetail_remark, 30);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_predetermineDetail_payMoney, 31);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_predetermineDetail_voucherMoneyInfo, 32);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_predetermineDetail_pay, 33);
    }
    // views
    @NonNull
    public final LinearLayout mLayoutTop;
    @NonNull
    public final LinearLayout mLayoutBottom;

    // variables
    public long mDirtyFlags = -1L;


    public PredetermineDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    public PredetermineDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The third argument is 1, for the one included layout. Slot 7 holds its binding and is
        // cast to GroupOrderBaseBinding, and slot 0, the CoordinatorLayout, is the root.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[12]
                , (CheckedTextView) bindings[23]
                , (ImageView) bindings[9]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[8]
                , (RelativeLayout) bindings[22]
                , (CoordinatorLayout) bindings[0]
                , (GroupOrderBaseBinding) bindings[7]
                , (RecyclerView) bindings[21]
                , (NestedScrollView) bindings[11]
                , (CollapsingToolbarLayout) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[33]
                , (TextView) bindings[31]
                , (TextView) bindings[20]
                , (TextView) bindings[30]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[18]
                , (TextView) bindings[10]
                , (TextView) bindings[26]
                , (TextView) bindings[19]
                , (TextView) bindings[25]
                , (TextView) bindings[27]
                , (TextView) bindings[32]
                , (TextView) bindings[24]
        );
        // Clears the binding tags on the tagged layouts the superclass holds, so they are not read
        // as binding tags again.
        this.layoutA.setTag(null);
        this.layoutTime.setTag(null);
        this.layoutB.setTag(null);
        this.layoutStore.setTag(null);
        // Slots 1 and 3 are not passed to the superclass, so they are kept here. Slot 1 is the
        // parent of the included options layout.
        this.mLayoutTop = (LinearLayout) bindings[1];
        this.mLayoutTop.setTag(null);
        this.mLayoutBottom = (LinearLayout) bindings[3];
        this.mLayoutBottom.setTag(null);
        this.layoutC.setTag(null);
        setRootTag(root);
        // Runs last, because invalidateAll() calls invalidateAll() on includedBinding, which must already be assigned by
        // the superclass constructor.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No values are bound to this binding's views, so the pass clears the flags and then runs
        // whatever the included binding has pending.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending while the included binding has work left, even after this binding's own flags
        // are cleared.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with 2. Any nonzero value reads as pending, and
            // executeBindings does not test individual bits.
            this.mDirtyFlags = 2;
        }
        // Marks the include dirty too, so the next executeBindings rebinds it through
        // executeBindingsOn.
        includedBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
