/*
 * Concrete data binding for a layout whose root RelativeLayout contains an included top-bar
 * layout, a RecyclerView and two RelativeLayouts with ids rl_myCars_add1 and rl_myCars_add2. The
 * short constructor maps the view tree into five slots. The array constructor hands four of them
 * to the superclass, keeps slot 0 as relativeRoot, tags the root and invalidates, which schedules
 * the first rebind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.merchant.yeyan.R;

import android.databinding.DataBindingComponent;

public class MyCarsBinding extends TwoPanelListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root, the include inside it lands in 1, and the id table fills 2, 3 and
    // 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"root_order_topbar"}, new int[] {1}, new int[] {R.layout.root_order_topbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_myCars_carList, 2);
    sViewsWithIds.put(R.id.rl_myCars_add1, 3);
    sViewsWithIds.put(R.id.rl_myCars_add2, 4);
  }

  @NonNull
  public final RelativeLayout relativeRoot;

  public MyCarsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public MyCarsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order differs from the slot order: include 1, the two RelativeLayouts 3 and
    // 4, then the list 2.
    super(bindingComponent, root, 1
      , (ItemBinding) bindings[1]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.RelativeLayout) bindings[4]
      , (android.support.v7.widget.RecyclerView) bindings[2]
      );
    this.relativeRoot = (android.widget.RelativeLayout) bindings[0];
    this.relativeRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with one value, so a pending rebind is reported until executeBindings
        // zeroes them.
        mDirtyFlags = 0x2L;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The included binding's pending work counts as pending for this binding as well.
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(includedBinding);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
