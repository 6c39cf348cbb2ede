/*
 * Binds a waiter list screen of three slots, the root LinearLayout, an included toolbar and a
 * RecyclerView, for StoreWaiterListBinding. The toolbar binding takes part in every rebind step
 * (invalidateAll, hasPendingBindings and executeBindings), each time after this binding's own
 * mDirtyFlags has been handled under the lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welvevan.yeyan.ui.activity.store_waiter.StoreWaiterListActivity;

public class StoreWaiterListBinding2 extends StoreWaiterListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable
  public static final SparseIntArray VIEW_IDS;
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    // The include sits inside the root at slot 0, and its binding takes slot 1.
    INCLUDES.setIncludes(0, 
      new String[] {"root_order_topbar"},
      new int[] {1},
      new int[] {com.merchant.yeyan.R.layout.root_order_topbar});
    VIEW_IDS = new SparseIntArray();
    // The list view fills slot 2, the last of the three slots.
    VIEW_IDS.put(com.merchant.yeyan.R.id.rv_store_waiter_list, 2);
  }
  // pending rebind flags, -1 until the first invalidateAll
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public StoreWaiterListBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
  }
  public StoreWaiterListBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (app.databinding.IncludeToolbarBinding) bindings[1]
        , (android.support.v7.widget.RecyclerView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Must follow the field setup because it reaches toolbar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // The value for id 3 is cast to StoreWaiterListActivity and handed to setActivity; a wrong
      // type throws, and any other id yields false.
      if (3 == variableId) {
         setActivity((StoreWaiterListActivity) variable);
      }
      else  {
         variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable StoreWaiterListActivity Activity) {
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The included toolbar runs its own pending bindings in this same pass.
    android.databinding.ViewDataBinding.executeBindingsOn(toolbar);
  }
}
