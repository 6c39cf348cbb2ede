/*
 * Binds an order-detail screen built mostly from included layouts: two inside the RelativeLayout
 * in slot 0, twelve inside the LinearLayout in slot 1, and a Spinner found by id in slot 16.
 * mapBindings fills seventeen slots. The array constructor passes the fourteen child bindings,
 * slot 0 and the Spinner to the base class, while this class keeps slot 1 in its own rootLayout.
 * Variable id 3 is routed to setActivity. invalidateAll, executeBindings and hasPendingBindings
 * walk the same fourteen children in the same order, after handling the local mDirtyFlags.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.merchant.yeyan.R;

public class WaiterOrderDetailBinding2 extends WaiterOrderDetailBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts includes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
    @Nullable
    public static final android.util.SparseIntArray viewsById;

    static {
        // The two includes under slot 0 bind to slots 2 and 3, in the order their names are
        // listed.
        includes.setIncludes(0,
            new String[] {"root_order_topbar", "root_waiter_order_bottom_lay"},
            new int[] {2,3},
            new int[] {R.layout.root_order_topbar,R.layout.root_waiter_order_bottom_lay});
        // The three arrays are parallel: the n-th layout name, slot and layout id belong together.
        // For example, root_order_goods is the eighth entry and binds into slot 11, and the twelve
        // entries fill slots 4 through 15.
        includes.setIncludes(1,
            new String[] {"root_order_payed_statebar", "root_order_payed_statebar1", "root_order_detail_managerinfo", "root_group_member_lay1", "root_waiter_storeinfo_lay", "root_order_set_packageinfo1","root_group_ordermoney_lay",
                "root_order_goods", "root_waiter_order_money_lay", "root_order_know", "root_order_set_know", "root_order_orderno"},
            new int[] {4,5,6,7,8,9,10,11,12,13,14,15},
            new int[] {R.layout.root_order_payed_statebar,R.layout.root_order_payed_statebar1, R.layout.root_order_detail_managerinfo,
                       R.layout.root_group_member_lay1,R.layout.root_waiter_storeinfo_lay, R.layout.root_order_set_packageinfo1,
                       R.layout.root_group_ordermoney_lay,R.layout.root_order_goods, R.layout.root_waiter_order_money_lay, R.layout.root_order_know,
                       R.layout.root_order_set_know,R.layout.root_order_orderno});
        viewsById = new android.util.SparseIntArray();
        // testSp is the only id lookup and takes the last slot, 16.
        viewsById.put(R.id.testSp, 16);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public WaiterOrderDetailBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsById));
    }
    public WaiterOrderDetailBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 equals the number of child bindings passed. Each child is cast from its slot, so
        // the root_order_goods binding in slot 11 must be assignable to CheckedListBinding, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 14
            , (HeaderBarBinding) bindings[13]
            , (HeaderBinding) bindings[14]
            , (WaiterOrderBottomLayBinding) bindings[3]
            , (CheckedListBinding) bindings[11]
            , (app.databinding.MemberLay1Binding) bindings[7]
            , (RootWaiterBase) bindings[12]
            , (app.databinding.SetPackageInfo1Binding) bindings[9]
            , (GroupOrderMoneyLayBinding) bindings[10]
            , (app.databinding.IncludeFilterBinding) bindings[15]
            , (app.databinding.IncludeStatusBinding) bindings[4]
            , (app.databinding.PayedResultBindingBase) bindings[5]
            , (app.databinding.GroupRemarkBindingBase) bindings[8]
            , (ItemBinding) bindings[2]
            , (app.databinding.AbstractOrderPayedManagerBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Spinner) bindings[16]
            );
        // Slot 1 goes into this class's own rootLayout field.
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // super.rootLayout is the base's field for slot 0. Its tag is cleared here together with
        // rootLayout's.
        super.rootLayout.setTag(null);
        setRootTag(root);
        // Called last because it dereferences all fourteen child fields that super has just set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // id 3 with a WaiterOrderDetailTestActivity or null returns true; any other id returns
        // false; and an object of another type under id 3 throws ClassCastException.
        if (3 == variableId) {
            setActivity((com.welvevan.yeyan.ui.activity.order_waiter.WaiterOrderDetailTestActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.welvevan.yeyan.ui.activity.order_waiter.WaiterOrderDetailTestActivity ac) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first; then each of the fourteen children runs in the fixed order
            // that invalidateAll and hasPendingBindings also use.
            mDirtyFlags = 0;
        }
        android.databinding.ViewDataBinding.executeBindingsOn(headerBar);
        android.databinding.ViewDataBinding.executeBindingsOn(productInfo);
        android.databinding.ViewDataBinding.executeBindingsOn(bottomLay);
        android.databinding.ViewDataBinding.executeBindingsOn(checkedList);
        android.databinding.ViewDataBinding.executeBindingsOn(memberLay);
        android.databinding.ViewDataBinding.executeBindingsOn(rootWaiter);
        android.databinding.ViewDataBinding.executeBindingsOn(packageInfo);
        android.databinding.ViewDataBinding.executeBindingsOn(orderMoney);
        android.databinding.ViewDataBinding.executeBindingsOn(card);
        android.databinding.ViewDataBinding.executeBindingsOn(relativeText);
        android.databinding.ViewDataBinding.executeBindingsOn(threeText);
        android.databinding.ViewDataBinding.executeBindingsOn(groupRemark);
        android.databinding.ViewDataBinding.executeBindingsOn(item);
        android.databinding.ViewDataBinding.executeBindingsOn(orderPayedManager);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked outside the lock, and the walk stops at the first one with work, so
        // the children after it are not queried.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (productInfo.hasPendingBindings()) {
            return true;
        }
        if (bottomLay.hasPendingBindings()) {
            return true;
        }
        if (checkedList.hasPendingBindings()) {
            return true;
        }
        if (memberLay.hasPendingBindings()) {
            return true;
        }
        if (rootWaiter.hasPendingBindings()) {
            return true;
        }
        if (packageInfo.hasPendingBindings()) {
            return true;
        }
        if (orderMoney.hasPendingBindings()) {
            return true;
        }
        if (card.hasPendingBindings()) {
            return true;
        }
        if (relativeText.hasPendingBindings()) {
            return true;
        }
        if (threeText.hasPendingBindings()) {
            return true;
        }
        if (groupRemark.hasPendingBindings()) {
            return true;
        }
        if (item.hasPendingBindings()) {
            return true;
        }
        if (orderPayedManager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock before any child is invalidated. requestRebind comes last, so
                // the requested pass finds this binding and all fourteen children dirty.
                mDirtyFlags = 0x8000L;
        }
        headerBar.invalidateAll();
        productInfo.invalidateAll();
        bottomLay.invalidateAll();
        checkedList.invalidateAll();
        memberLay.invalidateAll();
        rootWaiter.invalidateAll();
        packageInfo.invalidateAll();
        orderMoney.invalidateAll();
        card.invalidateAll();
        relativeText.invalidateAll();
        threeText.invalidateAll();
        groupRemark.invalidateAll();
        item.invalidateAll();
        orderPayedManager.invalidateAll();
        requestRebind();
    }
}
