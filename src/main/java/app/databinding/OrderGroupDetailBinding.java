/*
 * Binds a group order detail screen with no variables of its own: a root layout and a content
 * layout host ten included sub-layouts, and eleven more views are looked up by id. The static
 * tables tell mapBindings which slot each include and each id lookup fills. The constructor hands
 * those slots to the superclass in that class's parameter order. invalidateAll, hasPendingBindings
 * and executeBindings each fan out to the ten included bindings, so one rebind of this layout
 * refreshes every include.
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

public class OrderGroupDetailBinding extends ActivityOrderListBinding  {

    /**
     * Sized 23 to match the slot array built in the constructor: slots 0 and 1 hold the host
     * layouts, 2 to 11 the includes and 12 to 22 the id lookups.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(23);
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The view in slot 0 hosts a single include, which lands in slot 2.
        includes.setIncludes(
                 0
                , new String[] {"root_order_topbar"}
                , new int[] {2}
                , new int[] {R.layout.root_order_topbar});
        // The view in slot 1 hosts nine includes that fill slots 3 through 11 in the listed order.
        // Names, slots and layout ids are matched by position, so all three arrays must change
        // together.
        includes.setIncludes(
                 1
                , new String[] {"root_order_payed_statebar", "root_order_payed_statebar1", "root_order_payed_managerinfo", "root_group_member_lay", "root_group_storeinfo_lay", "root_order_goods", "root_group_ordermoney_lay", "root_order_orderno", "root_group_bottom_btn"}
                , new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11}
                , new int[] {R.layout.root_order_payed_statebar, R.layout.root_order_payed_statebar1, R.layout.root_order_payed_managerinfo, R.layout.root_group_member_lay, R.layout.root_group_storeinfo_lay, R.layout.root_order_goods, R.layout.root_group_ordermoney_lay, R.layout.root_order_orderno, R.layout.root_group_bottom_btn});
        // Views without binding tags are matched by resource id into slots 12 to 22, and the
        // highest of these must stay below the array size of 23.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refreshLayout, 12);
        viewsWithIds.put(R.id.testSp, 13);
        viewsWithIds.put(R.id.iv_order_group_wait_pic, 14);
        viewsWithIds.put(R.id.tv_order_group_tip, 15);
        viewsWithIds.put(R.id.ll_order_group_waitPay, 16);
        viewsWithIds.put(R.id.tv_order_group_pingjia, 17);
        viewsWithIds.put(R.id.ll_order_group_pay, 18);
        viewsWithIds.put(R.id.tv_order_group_waitMoney, 19);
        viewsWithIds.put(R.id.tv_order_group_payType, 20);
        viewsWithIds.put(R.id.tv_order_group_waitCancel, 21);
        viewsWithIds.put(R.id.tv_order_group_waitGoPay, 22);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;

    public OrderGroupDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 here must equal the highest slot used plus one; a new slot past 22 needs this
        // value and the include table size raised together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
    }
    /**
     * The 10 passed to super is the local field count for the base binding, and it equals the
     * number of included bindings taken from slots 2 to 11.
     */
    public OrderGroupDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: slot 14 comes first, then slot 10 as
        // IncludeFilterBinding. A layout change that alters what a slot holds breaks the cast at
        // construction.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[14]
            , (IncludeFilterBinding) bindings[10]
            , (GroupOrderBindingBase) bindings[11]
            , (IncludeEmptyBinding) bindings[6]
            , (IncludeSearchBarBinding) bindings[8]
            , (PayedResultBindingBase) bindings[4]
            , (IncludeEmptyViewBinding) bindings[7]
            , (IncludeBottomBinding) bindings[5]
            , (IncludeStatusBinding) bindings[3]
            , (IncludeToolbarBinding) bindings[2]
            , (IncludeActionBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            );
        // Slots 0 and 1 are the two views that host the includes; the superclass does not take
        // them, so this class keeps them.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the local marker and invalidates every include, so the first scheduled pass binds
        // them all.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // The single flag is the only local state, so clearing it resets this binding; the
                // real work happens in the included bindings.
                this.mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings within this pass instead of waiting
        // for the child's own scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.includeToolbar);
        ViewDataBinding.executeBindingsOn(this.includeBanner);
        ViewDataBinding.executeBindingsOn(this.includeTabBar);
        ViewDataBinding.executeBindingsOn(this.includeBottom);
        ViewDataBinding.executeBindingsOn(this.includeFilter);
        ViewDataBinding.executeBindingsOn(this.includeEmpty);
        ViewDataBinding.executeBindingsOn(this.includeSearch);
        ViewDataBinding.executeBindingsOn(this.includeSort);
        ViewDataBinding.executeBindingsOn(this.includeFooter);
        ViewDataBinding.executeBindingsOn(this.includeHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The local flag starts at -1, so this is true before the first pass; after that the
            // result depends on the includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first include that reports pending work, so later includes are
        // not queried.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeBanner.hasPendingBindings()) {
            return true;
        }
        if (includeTabBar.hasPendingBindings()) {
            return true;
        }
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        if (includeFilter.hasPendingBindings()) {
            return true;
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        if (includeSort.hasPendingBindings()) {
            return true;
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value only needs to be nonzero: hasPendingBindings tests for zero, and
                // executeBindings clears it without testing any bit.
                mDirtyFlags = 0x400L;
        }
        // Every include is invalidated before requestRebind, so the one scheduled pass finds them
        // all dirty.
        includeToolbar.invalidateAll();
        includeBanner.invalidateAll();
        includeTabBar.invalidateAll();
        includeBottom.invalidateAll();
        includeFilter.invalidateAll();
        includeEmpty.invalidateAll();
        includeSearch.invalidateAll();
        includeSort.invalidateAll();
        includeFooter.invalidateAll();
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // unused
        return true;
    }

}
