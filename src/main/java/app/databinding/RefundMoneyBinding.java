package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;

/**
 * Binds the refund-money layout onto the view fields declared by BottomBarBinding. The layout has
 * no variables, so its only state is the dirty flag.
 */
public class RefundMoneyBinding extends BottomBarBinding {

  @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each value is the view's slot in the bindings array. Slot 0 is the root LinearLayout, so the
    // ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_root_order_refundMoney_storeName, 1);
    sViewsWithIds.put(R.id.tv_root_order_refundMoney_xiaoji, 2);
    sViewsWithIds.put(R.id.tv_root_order_refundMoney_voucher, 3);
    sViewsWithIds.put(R.id.tv_root_order_refundMoney_totalPrice, 4);
    sViewsWithIds.put(R.id.tv_root_voucherMoney, 5);
    sViewsWithIds.put(R.id.tv_root_order_refundMoney_phone, 6);
  }

  public RefundMoneyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 covers slots 0 to 6 read by the next constructor. Change it together with the id
    // table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public RefundMoneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order. Each index must match
    // the slot put for that view above.
    super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Starts at -1, so hasPendingBindings() reports pending work until executeBindings() sets it to 0.
   */
  public long mDirtyFlags = -1;

  // Marks every binding dirty and requests a rebind.
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is the only flag bit this layout uses. Any nonzero value makes hasPendingBindings() return true.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  // Whether any binding is still dirty.
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // The layout declares no variables; every id is reported as set.
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  // Nothing to bind, so only the dirty flags are cleared.
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
