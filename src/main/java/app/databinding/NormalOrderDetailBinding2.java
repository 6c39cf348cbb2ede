/*
 * Binds an order detail screen. It has a top bar include and eight section includes inside a
 * content container, a refresh layout, eleven test text views and a pending-payment panel with a
 * picture, tip, amount and two action texts. It binds no data of its own, so its single flag marks
 * a reset. hasPendingBindings, invalidateAll and executeBindings each walk the nine include
 * bindings in one fixed order, from topBar to headerInfo. setVariable accepts id 3 for the
 * activity, whose setter has no body.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.order_normal.NormalOrderDetailInfoActivity;

public class NormalOrderDetailBinding2 extends NormalOrderDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The top bar, slot 2, is inside the root at slot 0. The eight section includes fill slots
        // 3 to 10 inside the container at slot 1, in the order their names are listed.
        sIncludes.setIncludes(0, new String[] { "root_order_topbar" }, new int[] { 2 }, new int[] { R.layout.root_order_topbar });
        sIncludes.setIncludes(1, new String[] { "root_order_payed_statebar", "root_order_payed_managerinfo", "root_order_user_money", "root_order_refund_money", "root_order_goods", "root_order_know", "root_order_orderno", "root_order_bottom_btn" }, new int[] { 3, 4, 5, 6, 7, 8, 9, 10 }, new int[] { R.layout.root_order_payed_statebar, R.layout.root_order_payed_managerinfo, R.layout.root_order_user_money, R.layout.root_order_refund_money, R.layout.root_order_goods, R.layout.root_order_know, R.layout.root_order_orderno, R.layout.root_order_bottom_btn });
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 29, nineteen views, are found by id. With slots 0 to 10 this gives the size
        // of 30.
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.ll_test, 12);
        sViewsWithIds.put(R.id.test_tv0, 13);
        sViewsWithIds.put(R.id.test_tv1, 14);
        sViewsWithIds.put(R.id.test_tv2, 15);
        sViewsWithIds.put(R.id.test_tv3, 16);
        sViewsWithIds.put(R.id.test_tv4, 17);
        sViewsWithIds.put(R.id.test_tv5, 18);
        sViewsWithIds.put(R.id.test_tv6, 19);
        sViewsWithIds.put(R.id.test_tv7, 20);
        sViewsWithIds.put(R.id.test_tv8, 21);
        sViewsWithIds.put(R.id.test_tv9, 22);
        sViewsWithIds.put(R.id.test_tv10, 23);
        sViewsWithIds.put(R.id.iv_pre_orderSucceed_wait_pic, 24);
        sViewsWithIds.put(R.id.tv_pre_orderSucceed_tip, 25);
        sViewsWithIds.put(R.id.ll_pre_orderSucceed_waitPay, 26);
        sViewsWithIds.put(R.id.tv_pre_orderSucceed_waitMoney, 27);
        sViewsWithIds.put(R.id.tv_pre_orderSucceed_waitCancel, 28);
        sViewsWithIds.put(R.id.tv_pre_orderSucceed_waitGoPay, 29);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout root;
    @NonNull
    public final android.widget.LinearLayout container;

    public NormalOrderDetailBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 matches the IncludedLayouts size given above and covers slots 0 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public NormalOrderDetailBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable fields tracked by the base class. The arguments
        // follow the base constructor's order, not slot order: the bottom button include from slot
        // 10 comes first and the include from slot 5 comes last. A change in either order must be
        // matched in the other.
        super(bindingComponent, root, 9
            , (app.databinding.OrderBottomBindingBase) bindings[10]
            , (app.databinding.CheckedListBinding) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (app.databinding.HeaderBarBinding) bindings[8]
            , (IncludeFilterBinding) bindings[9]
            , (IncludeStatusBinding) bindings[3]
            , (app.databinding.AbstractPayedManagerInfoBinding) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (app.databinding.BottomBarBinding) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (app.databinding.ItemBinding) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (app.databinding.AbstractOrderDetailBinding) bindings[5]
            );
        // The root and the container are the two slots found by tag, so their tags are cleared
        // once they are stored.
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        // Marks this binding and all nine includes dirty and schedules the first pass.
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first. After that, any one include with pending
            // work makes the whole screen pending. The includes are checked in the same order that
            // invalidateAll resets them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (remarkInfo.hasPendingBindings()) {
            return true;
        }
        if (priceInfo.hasPendingBindings()) {
            return true;
        }
        if (orderDetailInfo.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (addressInfo.hasPendingBindings()) {
            return true;
        }
        if (payInfo.hasPendingBindings()) {
            return true;
        }
        if (goodsInfo.hasPendingBindings()) {
            return true;
        }
        if (headerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x400 is the only bit set after a reset. Any nonzero value makes hasPendingBindings() report pending
            // work.
            mDirtyFlags = 0x400L;
        }
        // Each include is reset too, so one rebind of this screen refreshes all nine sections.
        topBar.invalidateAll();
        remarkInfo.invalidateAll();
        priceInfo.invalidateAll();
        orderDetailInfo.invalidateAll();
        bottomBar.invalidateAll();
        addressInfo.invalidateAll();
        payInfo.invalidateAll();
        goodsInfo.invalidateAll();
        headerInfo.invalidateAll();
        // Requested last, after every include is marked, so the scheduled pass finds all of them
        // dirty.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Cleared under the lock before the includes run, so a reset that arrives during
                // the pass schedules another one.
                mDirtyFlags = 0L;
        }
        // Includes run in the same order that hasPendingBindings() and invalidateAll() visit them. A new include must be added
        // to all three lists.
        ViewDataBinding.executeBindingsOn(topBar);
        ViewDataBinding.executeBindingsOn(remarkInfo);
        ViewDataBinding.executeBindingsOn(priceInfo);
        ViewDataBinding.executeBindingsOn(orderDetailInfo);
        ViewDataBinding.executeBindingsOn(bottomBar);
        ViewDataBinding.executeBindingsOn(addressInfo);
        ViewDataBinding.executeBindingsOn(payInfo);
        ViewDataBinding.executeBindingsOn(goodsInfo);
        ViewDataBinding.executeBindingsOn(headerInfo);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Id 3 is routed to setActivity. A value that is not a NormalOrderDetailInfoActivity
            // throws ClassCastException from the cast.
            if (3 == variableId) {
                setActivity((NormalOrderDetailInfoActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.welvevan.yeyan.ui.activity.order_normal.NormalOrderDetailInfoActivity OrderDetail) {}

}
