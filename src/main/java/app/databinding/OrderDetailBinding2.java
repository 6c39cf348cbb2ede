/*
 * Binds an order-detail screen made of a root relative layout, an inner linear container and
 * fourteen included layouts, each with its own binding. It holds no variables or expressions of
 * its own. Its work is to map 29 view slots, pass the typed views and child bindings to the
 * parent, and fan every lifecycle call out to the fourteen children. invalidateAll,
 * hasPendingBindings and executeBindings all visit the children in the same order, from goodsCard
 * to sheetBar. A rebind of this screen therefore flushes every included layout in one pass.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class OrderDetailBinding2 extends OrderDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 slots: 0 and 1 are the root and the container, 2 to 15 are the included layouts, and
        // 16 to 28 are plain views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The root at slot 0 includes only the top bar, which is bound into slot 2.
        sIncludes.setIncludes(
            0
            , new String[] {"root_order_topbar"}
            , new int[] {2}
            , new int[] {com.merchant.yeyan.R.layout.root_order_topbar});
        // The container at slot 1 includes thirteen layouts. The name, slot and layout arrays run
        // in parallel, so the k-th name goes to the k-th slot; root_order_goods, for example, is
        // eighth and lands in slot 10. The three arrays must stay the same length.
        sIncludes.setIncludes(
            1
            , new String[] {"root_order_payed_statebar","root_order_payed_statebar1","root_order_payed_managerinfo","root_order_user_money","root_group_member_lay","root_order_set_lay","root_order_set_packageinfo","root_order_goods","root_order_know","root_order_set_know","root_group_ordermoney_lay","root_order_orderno","root_order_bottom_btn"}
            , new int[] {3,4,5,6,7,8,9,10,11,12,13,14,15}
            , new int[] {com.merchant.yeyan.R.layout.root_order_payed_statebar,
                com.merchant.yeyan.R.layout.root_order_payed_statebar1,
                com.merchant.yeyan.R.layout.root_order_payed_managerinfo,
                com.merchant.yeyan.R.layout.root_order_user_money,
                com.merchant.yeyan.R.layout.root_group_member_lay,
                com.merchant.yeyan.R.layout.root_order_set_lay,
                com.merchant.yeyan.R.layout.root_order_set_packageinfo,
                com.merchant.yeyan.R.layout.root_order_goods,
                com.merchant.yeyan.R.layout.root_order_know,
                com.merchant.yeyan.R.layout.root_order_set_know,
                com.merchant.yeyan.R.layout.root_group_ordermoney_lay,
                com.merchant.yeyan.R.layout.root_order_orderno,
                com.merchant.yeyan.R.layout.root_order_bottom_btn});
        // Views found by id fill slots 16 to 28 with no gaps.
        sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.merchant.yeyan.R.id.refreshLayout, 16);
        sViewsWithIds.put(com.merchant.yeyan.R.id.testSp, 17);
        sViewsWithIds.put(com.merchant.yeyan.R.id.iv_order_pic, 18);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_order_tip, 19);
        sViewsWithIds.put(com.merchant.yeyan.R.id.ll_order_bottom_waitPay, 20);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_order_waitPay_pingjia, 21);
        sViewsWithIds.put(com.merchant.yeyan.R.id.ll_order_pay, 22);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_order_payShifuTip, 23);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_order_waitMoney, 24);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_order_payType, 25);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_order_waitCancel, 26);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_order_waitGoPay, 27);
        sViewsWithIds.put(com.merchant.yeyan.R.id.rl_order_freeJoin, 28);
    }
    /**
     * Held by this class rather than the parent; it is assigned from slot 1 and is the parent of
     * the thirteen includes.
     */
    @NonNull
    public final android.widget.LinearLayout   containerLayout;
    @NonNull
    public final android.widget.RelativeLayout   rootLayout;

    public OrderDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public OrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 equals the number of included bindings in slots 2 to 15. The casts follow the
        // parent's parameter order, not slot order, so the slot index and the parameter position
        // must be changed together.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[18]
            , (OrderBottomBindingBase) bindings[15]
            , (IncludeSearchBarBinding) bindings[10]
            , (IncludeEmptyBinding) bindings[7]
            , (GroupOrderMoneyLayBinding) bindings[13]
            , (IncludeFilterBinding) bindings[14]
            , (HeaderBarBinding) bindings[11]
            , (AbstractOrderDetailBinding) bindings[6]
            , (HeaderBinding) bindings[12]
            , (IncludeTabBinding) bindings[9]
            , (OrderSetLayBinding) bindings[8]
            , (IncludeStatusBinding) bindings[3]
            , (PayedResultBindingBase) bindings[4]
            , (IncludeToolbarBinding) bindings[2]
            , (IncludeBottomBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            );
        // Root and container are assigned after super because they are fields of this class, and
        // their tags are cleared once mapBindings has used them.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4000 is set here; hasPendingBindings treats any nonzero value as
                // pending.
                mDirtyFlags = 0x4000L;
        }
        // Every child is invalidated too, so a full rebind reaches all fourteen included layouts.
        goodsCard.invalidateAll();
        bottomBar.invalidateAll();
        orderTab.invalidateAll();
        addressBar.invalidateAll();
        priceBar.invalidateAll();
        remarkBar.invalidateAll();
        couponBar.invalidateAll();
        deliveryBar.invalidateAll();
        payBar.invalidateAll();
        invoiceBar.invalidateAll();
        tipsBar.invalidateAll();
        summaryBar.invalidateAll();
        footerBar.invalidateAll();
        sheetBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first child with pending bindings; the order only decides how many
        // children are asked.
        if (goodsCard.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (orderTab.hasPendingBindings()) {
            return true;
        }
        if (addressBar.hasPendingBindings()) {
            return true;
        }
        if (priceBar.hasPendingBindings()) {
            return true;
        }
        if (remarkBar.hasPendingBindings()) {
            return true;
        }
        if (couponBar.hasPendingBindings()) {
            return true;
        }
        if (deliveryBar.hasPendingBindings()) {
            return true;
        }
        if (payBar.hasPendingBindings()) {
            return true;
        }
        if (invoiceBar.hasPendingBindings()) {
            return true;
        }
        if (tipsBar.hasPendingBindings()) {
            return true;
        }
        if (summaryBar.hasPendingBindings()) {
            return true;
        }
        if (footerBar.hasPendingBindings()) {
            return true;
        }
        if (sheetBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, so callers always get true.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because nothing in this class depends on
            // them.
            mDirtyFlags = 0;
        }
        // Each child runs its own pending bindings now, in the same order used by invalidateAll.
        executeBindingsOn(goodsCard);
        executeBindingsOn(bottomBar);
        executeBindingsOn(orderTab);
        executeBindingsOn(addressBar);
        executeBindingsOn(priceBar);
        executeBindingsOn(remarkBar);
        executeBindingsOn(couponBar);
        executeBindingsOn(deliveryBar);
        executeBindingsOn(payBar);
        executeBindingsOn(invoiceBar);
        executeBindingsOn(tipsBar);
        executeBindingsOn(summaryBar);
        executeBindingsOn(footerBar);
        executeBindingsOn(sheetBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
