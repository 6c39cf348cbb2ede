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
  public static final ViewDataBinding.j_2 includes = new ViewDataBinding.j_2(23);
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The title bar include takes slot 2, which the constructor casts to ItemBinding.
    includes.a(0, new String[]{"root_order_topbar"}, new int[]{2}, new int[]{R.layout.root_order_topbar});
    // Nine includes are registered under index 1 and take slots 3 to 11. Each position in the name
    // list matches the same position in the slot and layout arrays, so all three arrays must
    // change together.
    includes.a(1, new String[]{"root_order_payed_statebar", "root_order_payed_statebar1", "root_order_payed_managerinfo", "root_group_member_lay", "root_group_storeinfo_lay", "root_order_goods", "root_order_set_packageinfo", "root_order_orderno", "root_group_bottom_btn"}, new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11}, new int[]{R.layout.root_order_payed_statebar, R.layout.root_order_payed_statebar1, R.layout.root_order_payed_managerinfo, R.layout.root_group_member_lay, R.layout.root_group_storeinfo_lay, R.layout.root_order_goods, R.layout.root_order_set_packageinfo, R.layout.root_order_orderno, R.layout.root_group_bottom_btn});
    // Id lookups take slots 12 to 22, so 23 slots are needed.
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
   * Starts with every bit set, so e() reports pending work until a() clears it.
   */
  public long mDirtyFlags = -1L;

  public OrderGroupBinding2(@Nullable a.b.e_2 bindingComponent,
      @NonNull View root) {
    // 23 must exceed the highest slot read in the constructor, which is 22.
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 23, includes, sViewsWithIds));
  }

  // clears the dirty flags and runs the included layouts' bindings
  @Override
  public void a() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Ten included bindings are flushed after the lock is released. This list must name the same
    // ten that e() polls and f() marks.
    ViewDataBinding.d(includedTitle);
    ViewDataBinding.d(includedSortBar);
    ViewDataBinding.d(includedPrice);
    ViewDataBinding.d(includedContent);
    ViewDataBinding.d(includedSearchBar);
    ViewDataBinding.d(includedBottomBar);
    ViewDataBinding.d(includedListHeader);
    ViewDataBinding.d(includedEmptyView);
    ViewDataBinding.d(includedStatus);
    ViewDataBinding.d(includedMenu);
  }

  // reports whether this or an included layout still has pending bindings
  @Override
  public boolean e() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedTitle.e()) {
      return true;
    }
    if (includedSortBar.e()) {
      return true;
    }
    if (includedPrice.e()) {
      return true;
    }
    if (includedContent.e()) {
      return true;
    }
    if (includedSearchBar.e()) {
      return true;
    }
    if (includedBottomBar.e()) {
      return true;
    }
    if (includedListHeader.e()) {
      return true;
    }
    if (includedEmptyView.e()) {
      return true;
    }
    if (includedStatus.e()) {
      return true;
    }
    if (includedMenu.e()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean a(int variableId, @Nullable Object variable) {
    boolean variableSet = true;

    return variableSet;
  }

  // marks everything dirty, including the included layouts, and schedules a rebind
  @Override
  public void f() {
    synchronized (this) {
      // 1024 is 1 shifted by the ten local fields passed to super, which is bit 10.
      mDirtyFlags = 1024;
    }
    includedTitle.f();
    includedSortBar.f();
    includedPrice.f();
    includedContent.f();
    includedSearchBar.f();
    includedBottomBar.f();
    includedListHeader.f();
    includedEmptyView.f();
    includedStatus.f();
    includedMenu.f();
    g();
  }

  public OrderGroupBinding2(a.b.e_2 bindingComponent, View root,
      Object[] bindings) {
    // Arguments are positional. The ten include bindings come from slots 2 to 11, in a different
    // order from their slot numbers.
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
    this.rootLayout = (RelativeLayout) bindings[0];
    // Slots 0 and 1 have no id entry, so their tags are cleared.
    this.rootLayout.setTag(null);
    this.bottomLayout = (LinearLayout) bindings[1];
    this.bottomLayout.setTag(null);
    a(root);
    // Runs last, after every view and all ten includes are in place.
    f();
  }
}
