/*
 * Binds an order screen built from a root layout, a content layout, eleven included layouts and
 * twelve views found by id, and hands them typed to its superclass. The static tables place every
 * view in one of 25 slots that mapBindings fills, and the constructor casts those slots into the
 * superclass constructor. mDirtyFlags, guarded by the instance lock, together with the eleven
 * child bindings decides what executeBindings, hasPendingBindings and invalidateAll do. Each of
 * those three methods walks the children in the same fixed order.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupOrderBinding2 extends OrderListBinding7 {

    /**
     * Sized to 25 to match the slot count given to mapBindings; each setIncludes call below names
     * the parent slot first.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(25);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The top bar is included under the root view at slot 0, and its binding goes to slot 2.
        sIncludes.setIncludes(0, new String[]{"root_order_topbar"}, new int[]{2}, new int[]{R.layout.root_order_topbar});
        // Ten more includes sit under the content layout at slot 1. Names, slots and layout ids
        // are matched by position, so root_order_payed_statebar gets slot 3 and
        // root_group_bottom_btn gets slot 12, and all three arrays must keep the same length and
        // order.
        sIncludes.setIncludes(1, new String[]{
                        "root_order_payed_statebar"
                        ,
                        "root_order_payed_statebar1"
                        ,
                        "root_order_payed_managerinfo"
                        ,
                        "root_group_member_lay"
                        ,
                        "root_join_order_storeinfo"
                        ,
                        "root_order_set_packageinfo"
                        ,
                        "root_order_goods"
                        ,
                        "root_group_ordermoney_lay"
                        ,
                        "root_order_orderno"
                        ,
                        "root_group_bottom_btn"
                },
                new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
                new int[]{R.layout.root_order_payed_statebar
                        ,
                        R.layout.root_order_payed_statebar1
                        ,
                        R.layout.root_order_payed_managerinfo
                        ,
                        R.layout.root_group_member_lay
                        ,
                        R.layout.root_join_order_storeinfo
                        ,
                        R.layout.root_order_set_packageinfo
                        ,
                        R.layout.root_order_goods
                        ,
                        R.layout.root_group_ordermoney_lay
                        ,
                        R.layout.root_order_orderno
                        ,
                        R.layout.root_group_bottom_btn
                });
        // Views with ids take the slots after the includes, 13 through 24; for example
        // refreshLayout is at 13 and rl_freeJoin at 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.testSp, 14);
        sViewsWithIds.put(R.id.iv_order_group_wait_pic, 15);
        sViewsWithIds.put(R.id.tv_order_group_tip, 16);
        sViewsWithIds.put(R.id.ll_order_group_waitPay, 17);
        sViewsWithIds.put(R.id.tv_order_group_waitPay_pingjia, 18);
        sViewsWithIds.put(R.id.ll_order_group_pay, 19);
        sViewsWithIds.put(R.id.tv_order_group_waitMoney, 20);
        sViewsWithIds.put(R.id.tv_order_group_payType, 21);
        sViewsWithIds.put(R.id.tv_order_group_waitCancel, 22);
        sViewsWithIds.put(R.id.tv_order_group_waitGoPay, 23);
        sViewsWithIds.put(R.id.rl_freeJoin, 24);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Dirty bits of this binding alone; invalidateAll replaces the -1 start value when the
     * constructor ends.
     */
    public long mDirtyFlags = -1L;

    public GroupOrderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 must cover the highest slot, 24, or a mapped view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public GroupOrderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example,
        // bindings[15], the iv_order_group_wait_pic view, is the first argument, and bindings[13],
        // the refresh layout, is the fifteenth.
        super(bindingComponent, root, 11
                , (ImageView) bindings[15]
                , (GroupOrderBindingBase) bindings[12]
                , (CheckedListBinding) bindings[9]
                , (IncludeEmptyBinding) bindings[6]
                , (GroupOrderMoneyLayBinding) bindings[10]
                , (IncludeFilterBinding) bindings[11]
                , (IncludeTabBinding) bindings[8]
                , (IncludeStatusBinding) bindings[3]
                , (PayedResultBindingBase) bindings[4]
                , (AddressBinding) bindings[7]
                , (ItemBinding) bindings[2]
                , (AbstractPayedManagerInfoBinding) bindings[5]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[17]
                , (SmartRefreshLayout) bindings[13]
                , (RelativeLayout) bindings[24]
                , (Spinner) bindings[14]
                , (TextView) bindings[21]
                , (TextView) bindings[16]
                // priceText is the continue-to-pay view (tv_order_group_waitGoPay) and timeText,
                // read as joinButton, the join-or-cancel view (tv_order_group_waitCancel): the
                // screen's clicks on those ids act as those labels say.
                , (TextView) bindings[23]
                , (TextView) bindings[22]
                , (TextView) bindings[20]
                , (TextView) bindings[18]
        );
        // Slots 0 and 1 have no id entry, but mapBindings still fills them; their tags are cleared
        // once they are found.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);

        // Links this binding to the root view, then marks everything dirty so the first pass binds
        // all children.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the children run, so a change recorded while they run leaves a
        // fresh bit instead of being wiped.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Each of the eleven included bindings runs in turn; a new include must be added here, in
        // hasPendingBindings and in invalidateAll.
        executeBindingsOn(includeBinding);
        executeBindingsOn(tabBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(bottomBinding);
        executeBindingsOn(emptyBinding);
        executeBindingsOn(payedBinding);
        executeBindingsOn(statusBinding);
        executeBindingsOn(searchBinding);
        executeBindingsOn(toolBinding);
        executeBindingsOn(filterBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock; the children are then asked one by one, and the first
        // pending one ends the search.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includeBinding.hasPendingBindings()) {
            return true;
        }
        if (tabBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (payedBinding.hasPendingBindings()) {
            return true;
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        if (toolBinding.hasPendingBindings()) {
            return true;
        }
        if (filterBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is 1 << 11; any nonzero value keeps hasPendingBindings true until
            // executeBindings resets it.
            mDirtyFlags = 2048L;
        }
        includeBinding.invalidateAll();
        tabBinding.invalidateAll();
        footerBinding.invalidateAll();
        bottomBinding.invalidateAll();
        emptyBinding.invalidateAll();
        payedBinding.invalidateAll();
        statusBinding.invalidateAll();
        searchBinding.invalidateAll();
        toolBinding.invalidateAll();
        filterBinding.invalidateAll();
        headerBinding.invalidateAll();
        // Schedules executeBindings only after every child has been invalidated.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


}
