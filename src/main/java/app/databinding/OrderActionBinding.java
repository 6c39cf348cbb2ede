/*
 * Concrete binding for a bar of action views. The first constructor has
 * ViewDataBinding.mapBindings collect the id-tagged views into an array, and the second casts them
 * into the parent's fields and the root frame, tags the root and invalidates. With no variables to
 * bind, mDirtyFlags only moves between 1 after invalidateAll and 0 after executeBindings, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;

public class OrderActionBinding extends WaiterOrderBottomLayBinding {

  @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array. Slot 0 is taken by the root, so the ids
    // start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_select_container, 1);
    sViewsWithIds.put(R.id.tv_reject_l, 2);
    sViewsWithIds.put(R.id.tv_accept_r, 3);
    sViewsWithIds.put(R.id.tv_accept_bottom, 4);
    sViewsWithIds.put(R.id.tv_connect_bottom, 5);
    sViewsWithIds.put(R.id.tv_consume_bottom, 6);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout frameContainer;

  public OrderActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: slots 0 to 6, which is the highest index in sViewsWithIds plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public OrderActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local observable fields, since the layout has no variables. The TextView slots are passed
    // out of numeric order so each lands on the parent constructor's matching parameter; for
    // example, slot 2 (tv_reject_l) goes last.
    super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
    this.frameContainer = (android.widget.FrameLayout) bindings[0];
    // frameContainer is the root view mapped into slot 0. Its tag is cleared after mapping, and
    // setRootTag then records this binding on root.
    this.frameContainer.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind, replacing the initial -1 with 1.
    invalidateAll();
  }
  /**
   * -1 keeps hasPendingBindings() true from construction until executeBindings() sets it to 0.
   */
  public long mDirtyFlags = -1;

  // Marks every binding dirty and requests a rebind.
  @Override
  public void invalidateAll() {
    // mDirtyFlags is read and written only under this object's lock, in invalidateAll,
    // hasPendingBindings and executeBindings. This keeps the flag consistent if those methods run
    // on different threads.
    synchronized(this) {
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
