/*
 * Binds a pre-order detail layout of 17 slots, two of which are included layouts, and routes one
 * variable id to setActivity. The tagged containers in slots 1 and 2 each hold an include, bound
 * into slots 3 and 4, while VIEW_IDS fills slots 5 to 16. invalidateAll, hasPendingBindings and
 * executeBindings work on mDirtyFlags under the lock and then on includeGroupOptions and
 * includeTopBar, in that order.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welvevan.yeyan.ui.activity.order_package_group.PackageTypeSelectActivity;

public class PredetermineDetailBinding extends PredetermineDetailBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable
  public static final SparseIntArray VIEW_IDS;
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(17);
    // The top bar include sits inside bottomBar at slot 1 and binds to slot 3, which is the
    // IncludeToolbarBinding argument of super.
    INCLUDES.setIncludes(1, 
      new String[] {"root_order_topbar"},
      new int[] {3},
      new int[] {com.merchant.yeyan.R.layout.root_order_topbar});
    // This include sits inside payBar at slot 2 and binds to slot 4, which is passed to super as
    // the IncludeGroupOptionsBinding.
    INCLUDES.setIncludes(2, 
      new String[] {"root_order_group_options"},
      new int[] {4},
      new int[] {com.merchant.yeyan.R.layout.root_order_group_options});
    VIEW_IDS = new SparseIntArray();
    // This id comes from another package's R class; it fills slot 5, which is passed to super as
    // the NestedScrollView.
    VIEW_IDS.put(io.rong.callkit.R.id.scrollView, 5);
    VIEW_IDS.put(com.merchant.yeyan.R.id.iv_predetermineDetail_pic, 6);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_predetermineDetail_xiaoji, 7);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_predetermineDetail_voucher, 8);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_predetermineDetail_totalPrice, 9);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_predetermineDetail_voucherMoney, 10);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_predetermineDetail_shifuMoney, 11);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_predetermineDetail_shifuType, 12);
    VIEW_IDS.put(com.merchant.yeyan.R.id.ll_group_bottom, 13);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_predetermineDetail_payMoney, 14);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_predetermineDetail_voucherMoneyInfo, 15);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_predetermineDetail_pay, 16);
  }
  // pending rebind flags, -1 until the first invalidateAll
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.LinearLayout bottomBar;
  @NonNull
  public final android.widget.LinearLayout payBar;

  public PredetermineDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 17 slots cover indexes 0 to 16, so the casts below stay inside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
  }
  public PredetermineDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[6]
        , (app.databinding.IncludeGroupOptionsBinding) bindings[4]
        , (app.databinding.IncludeToolbarBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.support.v4.widget.NestedScrollView) bindings[5]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        );
    this.bottomBar = (android.widget.LinearLayout) bindings[1];
    this.bottomBar.setTag(null);
    this.payBar = (android.widget.LinearLayout) bindings[2];
    this.payBar.setTag(null);
    // rootLayout is a parent field; its binding tag is cleared in the same way as those of
    // bottomBar and payBar.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means pending, and executeBindings resets it to zero.
        mDirtyFlags = 8;
    }
    // Both includes track their own flags, so each must be invalidated too.
    includeGroupOptions.invalidateAll();
    includeTopBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeGroupOptions.hasPendingBindings()) {
        return true;
    }
    if (includeTopBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only id 3 is accepted. Its value is cast to PackageTypeSelectActivity, so a value of a
      // different type throws ClassCastException. Every other id returns false, which tells the
      // caller the id was not handled.
      if (3 == variableId) {
         setActivity((PackageTypeSelectActivity) variable);
      }
      else  {
         variableSet = false;
      }
    return variableSet;
  }

  public void setActivity(@Nullable PackageTypeSelectActivity Activity) {
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The flags are cleared first, so an invalidation during these calls leaves another pass
    // pending.
    android.databinding.ViewDataBinding.executeBindingsOn(includeGroupOptions);
    android.databinding.ViewDataBinding.executeBindingsOn(includeTopBar);
  }
}
