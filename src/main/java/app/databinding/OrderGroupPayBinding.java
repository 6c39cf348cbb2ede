/*
 * Binds a group order payment screen with no variables of its own: a top layout hosts one include,
 * a content layout hosts nine more, and eleven views are looked up by id. mapBindings fills a
 * 23-slot array from the static tables. The constructor passes those slots to
 * SettlementBaseBinding in that class's parameter order. The three lifecycle methods forward to
 * the ten included bindings, so a rebind refreshes all of them in one pass, and pending work in
 * any include keeps this binding reporting pending.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.merchant.yeyan.R;

public class OrderGroupPayBinding extends SettlementBaseBinding  {

    /**
     * 23 slots: 0 and 1 for the two host layouts, 2 to 11 for includes and 12 to 22 for id
     * lookups.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(23);
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The include inside the view in slot 0 goes to slot 2.
        includes.setIncludes(
                 0
                , new String[] {"root_order_topbar"}
                , new int[] {2}
                , new int[] {R.layout.root_order_topbar});
        // The nine includes inside slot 1, listed in layout order, map to slots 3 through 11;
        // names, slot numbers and layout ids are paired by position.
        includes.setIncludes(
                 1
                , new String[] {"root_order_payed_statebar", "root_order_payed_statebar1", "root_order_payed_managerinfo", "root_group_member_lay", "root_join_order_storeinfo", "root_order_set_packageinfo", "root_order_goods", "root_group_ordermoney_lay", "root_order_orderno"}
                , new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11}
                , new int[] {R.layout.root_order_payed_statebar, R.layout.root_order_payed_statebar1, R.layout.root_order_payed_managerinfo, R.layout.root_group_member_lay, R.layout.root_join_order_storeinfo, R.layout.root_order_set_packageinfo, R.layout.root_order_goods, R.layout.root_group_ordermoney_lay, R.layout.root_order_orderno});
        // Views with no binding tag are matched by id into slots 12 to 22, including the free-join
        // layout in slot 22.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.testSp, 12);
        viewsWithIds.put(R.id.iv_order_group_wait_pic, 13);
        viewsWithIds.put(R.id.tv_order_group_tip, 14);
        viewsWithIds.put(R.id.ll_order_group_waitPay, 15);
        viewsWithIds.put(R.id.tv_order_group_pingjia, 16);
        viewsWithIds.put(R.id.ll_order_group_pay, 17);
        viewsWithIds.put(R.id.tv_order_group_waitMoney, 18);
        viewsWithIds.put(R.id.tv_order_group_payType, 19);
        viewsWithIds.put(R.id.tv_order_group_waitCancel, 20);
        viewsWithIds.put(R.id.tv_order_group_waitGoPay, 21);
        viewsWithIds.put(R.id.rl_freeJoin, 22);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final LinearLayout contentLayout;

    public OrderGroupPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 23 must cover every slot named in the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
    }
    /**
     * The casts follow the superclass parameter list, not slot order: slot 13 goes first as an
     * ImageView and slot 9 second as IncludeSearchBarBinding. If a layout change alters what a
     * slot holds, a ClassCastException is thrown here.
     */
    public OrderGroupPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the local field count given to the base binding, one for each included binding in
        // slots 2 to 11.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[13]
            , (IncludeSearchBarBinding) bindings[9]
            , (IncludeEmptyBinding) bindings[6]
            , (IncludeActionBinding) bindings[10]
            , (IncludeFilterBinding) bindings[11]
            , (IncludeTabBinding) bindings[8]
            , (IncludeStatusBinding) bindings[3]
            , (PayedResultBindingBase) bindings[4]
            , (IncludeFooterBinding) bindings[7]
            , (IncludeToolbarBinding) bindings[2]
            , (IncludeBottomBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            );
        // The superclass takes no parameter for slots 0 and 1, so this class holds them itself.
        this.topLayout = (android.widget.RelativeLayout) bindings[0];
        this.topLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks this binding and every include dirty, so the first frame binds them all.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only a single marker is kept here, so resetting it clears all local state.
                this.mDirtyFlags = 0;
        }
        // Each included binding is executed right away, in this order, inside this pass.
        ViewDataBinding.executeBindingsOn(this.footerInclude);
        ViewDataBinding.executeBindingsOn(this.buttonBarInclude);
        ViewDataBinding.executeBindingsOn(this.priceBarInclude);
        ViewDataBinding.executeBindingsOn(this.statusBarInclude);
        ViewDataBinding.executeBindingsOn(this.tabBarInclude);
        ViewDataBinding.executeBindingsOn(this.addressInclude);
        ViewDataBinding.executeBindingsOn(this.profileInclude);
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
        ViewDataBinding.executeBindingsOn(this.searchBarInclude);
        ViewDataBinding.executeBindingsOn(this.headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because the flags start at -1, until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The first include with pending work ends the checks.
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (buttonBarInclude.hasPendingBindings()) {
            return true;
        }
        if (priceBarInclude.hasPendingBindings()) {
            return true;
        }
        if (statusBarInclude.hasPendingBindings()) {
            return true;
        }
        if (tabBarInclude.hasPendingBindings()) {
            return true;
        }
        if (addressInclude.hasPendingBindings()) {
            return true;
        }
        if (profileInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (searchBarInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value works as the marker, because it is only compared against zero.
                mDirtyFlags = 0x400L;
        }
        // Includes are invalidated before requestRebind so the single scheduled pass covers them.
        footerInclude.invalidateAll();
        buttonBarInclude.invalidateAll();
        priceBarInclude.invalidateAll();
        statusBarInclude.invalidateAll();
        tabBarInclude.invalidateAll();
        addressInclude.invalidateAll();
        profileInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        searchBarInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // unused
        return true;
    }

}
