/*
 * Concrete binding for a group order screen built on ManagerFilterBinding. The root RelativeLayout
 * includes one top bar layout, and the LinearLayout in slot 1 includes nine more, which gives ten
 * included bindings. mapBindings fills a 23-slot array from the view tree. The second constructor
 * casts each slot to the superclass's parameter types, keeps the root and bottom layout itself,
 * clears their tags and invalidates. After that, invalidateAll, executeBindings and
 * hasPendingBindings move the dirty word and all ten included bindings together.
 */
package app.databinding;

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

public class OrderGroupBinding2 extends ManagerFilterBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(23);
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, includes root_order_topbar into slot 2.
    includes.setIncludes(0, new String[]{"root_order_topbar"}, new int[]{2}, new int[]{R.layout.root_order_topbar});
    // Slot 1, the bottomLayout LinearLayout, includes nine layouts into slots 3 to 11. The three
    // arrays are matched by position, so the k-th name, slot and layout id describe the same
    // include. Adding one means extending all three arrays, raising the size 23 and adding the new
    // binding to the ten-member lists below.
    includes.setIncludes(1, new String[]{"root_order_payed_statebar", "root_order_payed_statebar1", "root_order_payed_managerinfo", "root_group_member_lay", "root_group_storeinfo_lay", "root_order_goods", "root_order_set_packageinfo", "root_order_orderno", "root_group_bottom_btn"}, new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11}, new int[]{R.layout.root_order_payed_statebar, R.layout.root_order_payed_statebar1, R.layout.root_order_payed_managerinfo, R.layout.root_group_member_lay, R.layout.root_group_storeinfo_lay, R.layout.root_order_goods, R.layout.root_order_set_packageinfo, R.layout.root_order_orderno, R.layout.root_group_bottom_btn});
    // Eleven views are found by id into slots 12 to 22. Slot 22 is the highest, so
    // IncludedLayouts(23) and the 23 given to mapBindings size the array exactly.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 12);
    sViewsWithIds.put(R.id.testSp, 13);
    sViewsWithIds.put(R.id.iv_order_group_wait_pic, 14);
    sViewsWithIds.put(R.id.tv_order_group_tip, 15);
    sViewsWithIds.put(R.id.ll_order_group_waitPay, 16);
    sViewsWithIds.put(R.id.tv_order_group_pingjia, 17);
    sViewsWithIds.put(R.id.ll_order_group_pay, 18);
    sViewsWithIds.put(R.id.tv_order_group_waitMoney, 19);
    sViewsWithIds.put(R.id.tv_order_group_payType, 20);
    sViewsWithIds.put(R.id.tv_order_group_waitCancel, 21);
    sViewsWithIds.put(R.id.tv_order_group_waitGoPay, 22);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final LinearLayout bottomLayout;
  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  public OrderGroupBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, sViewsWithIds));
  }

  // clears the dirty flags and runs the included layouts' bindings
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Ten included bindings are flushed after the lock is released. This list must name the same
    // ten that hasPendingBindings() polls and invalidateAll() marks.
    ViewDataBinding.executeBindingsOn(includedTitle);
    ViewDataBinding.executeBindingsOn(includedSortBar);
    ViewDataBinding.executeBindingsOn(includedPrice);
    ViewDataBinding.executeBindingsOn(includedContent);
    ViewDataBinding.executeBindingsOn(includedSearchBar);
    ViewDataBinding.executeBindingsOn(includedBottomBar);
    ViewDataBinding.executeBindingsOn(includedListHeader);
    ViewDataBinding.executeBindingsOn(includedEmptyView);
    ViewDataBinding.executeBindingsOn(includedStatus);
    ViewDataBinding.executeBindingsOn(includedMenu);
  }

  // reports whether this or an included layout still has pending bindings
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedTitle.hasPendingBindings()) {
      return true;
    }
    if (includedSortBar.hasPendingBindings()) {
      return true;
    }
    if (includedPrice.hasPendingBindings()) {
      return true;
    }
    if (includedContent.hasPendingBindings()) {
      return true;
    }
    if (includedSearchBar.hasPendingBindings()) {
      return true;
    }
    if (includedBottomBar.hasPendingBindings()) {
      return true;
    }
    if (includedListHeader.hasPendingBindings()) {
      return true;
    }
    if (includedEmptyView.hasPendingBindings()) {
      return true;
    }
    if (includedStatus.hasPendingBindings()) {
      return true;
    }
    if (includedMenu.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;

    return variableSet;
  }

  // marks everything dirty, including the included layouts, and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks this binding pending; within this class, 1024 is only compared
      // against zero and then reset to zero by executeBindings.
      mDirtyFlags = 1024;
    }
    includedTitle.invalidateAll();
    includedSortBar.invalidateAll();
    includedPrice.invalidateAll();
    includedContent.invalidateAll();
    includedSearchBar.invalidateAll();
    includedBottomBar.invalidateAll();
    includedListHeader.invalidateAll();
    includedEmptyView.invalidateAll();
    includedStatus.invalidateAll();
    includedMenu.invalidateAll();
    requestRebind();
  }

  public OrderGroupBinding2(android.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 10 is the local field count and equals the ten included bindings (1 + 9). Arguments
    // follow the superclass's order, not slot order: slot 14 comes first as the ImageView, then
    // the included bindings from slots 11, 8, 6, 9, 10, 3, 4, 7, 2 and 5. Each cast must match the
    // binding class of the layout included at that slot, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 10
        , (ImageView) bindings[14]
        , (GroupOrderBindingBase) bindings[11]
        , (CheckedListBinding) bindings[8]
        , (GroupBindingBase) bindings[6]
        , (IncludeTabBinding) bindings[9]
        , (IncludeFilterBinding) bindings[10]
        , (IncludeStatusBinding) bindings[3]
        , (PayedResultBindingBase) bindings[4]
        , (IncludeEmptyViewBinding) bindings[7]
        , (ItemBinding) bindings[2]
        , (AbstractPayedManagerInfoBinding) bindings[5]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[16]
        , (SmartRefreshLayout) bindings[12]
        , (Spinner) bindings[13]
        , (TextView) bindings[20]
        , (TextView) bindings[17]
        , (TextView) bindings[15]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[19]
        );
    // The root and slot 1 are kept here rather than in the superclass, and their tags are cleared
    // only after mapBindings has already read them from the layout.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.bottomLayout = (LinearLayout) bindings[1];
    this.bottomLayout.setTag(null);
    // setRootTag attaches this binding to the root view. invalidateAll comes last because it calls
    // into the included bindings that the superclass constructor has just stored.
    setRootTag(root);
    invalidateAll();
  }
}
