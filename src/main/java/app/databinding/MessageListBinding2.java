/*
 * Concrete binding for a message list screen built on RecyclerListBinding3, with two included
 * layouts whose bindings this class drives. The first constructor has mapBindings fill a
 * seven-slot array from the view tree. The second constructor casts each slot to the type the
 * superclass expects, clears the tags of the views it keeps, attaches itself to the root and calls
 * invalidateAll so a first bind is scheduled. From then on invalidateAll, executeBindings and
 * hasPendingBindings act on this binding's dirty word and then pass through to both included
 * bindings.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.merchant.yeyan.R;

public class MessageListBinding2 extends RecyclerListBinding3 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The root view in slot 0 includes root_order_topbar, whose binding lands in slot 3.
    includes.setIncludes(0, new String[]{"root_order_topbar"}, new int[]{3}, new int[]{R.layout.root_order_topbar});
    // The view in slot 2 includes root_send_message, whose binding lands in slot 4.
    includes.setIncludes(2, new String[]{"root_send_message"}, new int[]{4}, new int[]{R.layout.root_send_message});
    // The RecyclerView and the touch view are found by id into slots 5 and 6; the highest slot is
    // 6, so the size 7 covers slots 0 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_XiaoXi_list, 5);
    sViewsWithIds.put(R.id.view_touch, 6);
  }

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  public MessageListBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
  }

  // clears the dirty flags and runs the included layouts' bindings
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(includedFooter);
    ViewDataBinding.executeBindingsOn(includedHeader);
  }

  // reports whether this or an included layout still has pending bindings
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedFooter.hasPendingBindings()) {
      return true;
    }
    if (includedHeader.hasPendingBindings()) {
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
      mDirtyFlags = 4;
    }
    includedFooter.invalidateAll();
    includedHeader.invalidateAll();
    requestRebind();
  }

  public MessageListBinding2(android.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the local field count and matches the two included bindings. Slots are cast by
    // argument position, so slot 4 must hold the binding made from root_send_message, or the
    // MessageInputBindingBase cast fails at construction.
    super(bindingComponent, root, 2
        , (MessageInputBindingBase) bindings[4]
        , (ItemBinding) bindings[3]
        , (LinearLayout) bindings[2]
        , (RelativeLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[5]
        , (View) bindings[6]
        );
    this.bottomLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.emptyLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
