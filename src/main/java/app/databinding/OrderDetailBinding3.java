/*
 * Binds an order detail layout of nine slots, one of them an included toolbar, for
 * OrderDetailBindingBase. mapBindings places the toolbar include in slot 1 and seven id-mapped
 * views in slots 2 to 8, while the root ConstraintLayout at slot 0 is kept here. invalidateAll,
 * hasPendingBindings and executeBindings each handle mDirtyFlags under the lock and then repeat
 * the step on includeToolbar.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class OrderDetailBinding3 extends OrderDetailBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable
  public static final SparseIntArray VIEW_IDS;
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    // The include lives inside the root view at slot 0 and binds to slot 1, which is the second
    // argument of super.
    INCLUDES.setIncludes(0, 
      new String[] {"root_order_topbar"},
      new int[] {1},
      new int[] {com.merchant.yeyan.R.layout.root_order_topbar});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_count, 2);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_scene, 3);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_order_time, 4);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_order_no, 5);
    // This id comes from another package's R class and lands in slot 6, the plain View passed
    // first to super.
    VIEW_IDS.put(io.rong.callkit.R.id.divider, 6);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_order_sum, 7);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_order_amt, 8);
  }
  // pending rebind flags, -1 until the first invalidateAll
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.support.constraint.ConstraintLayout rootLayout;

  public OrderDetailBinding3(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
  }
  public OrderDetailBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (View) bindings[6]
        , (app.databinding.IncludeToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, after rootLayout is set and the root is tagged.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    includeToolbar.invalidateAll();
    // The include keeps its own flags, so it is marked dirty as well.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked only when this binding's own flags are already zero.
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs after the flags are reset, so the include updates in the same pass.
    android.databinding.ViewDataBinding.executeBindingsOn(includeToolbar);
  }
}
