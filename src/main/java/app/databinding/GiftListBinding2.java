/*
 * Concrete data binding for a layout rooted at a LinearLayout that wraps a FrameLayout, an
 * included top-bar layout, a view with id lay_gift, a SmartRefreshLayout, a RecyclerView and a
 * classic footer. The short constructor has the library map the view tree into seven slots. The
 * array constructor hands five of them to the superclass, keeps the two root containers and
 * invalidates. The lifecycle overrides rebind the included binding together with this one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.merchant.yeyan.R;

import android.databinding.DataBindingComponent;

public class GiftListBinding2 extends RefreshFooterListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot map for the seven-entry array: 0 and 1 are the LinearLayout and FrameLayout, and 3 is
    // the root_order_topbar include found inside slot 0. Slots 2, 4, 5 and 6 are filled from the
    // id table below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"root_order_topbar"}, new int[] {3}, new int[] {R.layout.root_order_topbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lay_gift, 2);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.rv_recommend, 5);
    sViewsWithIds.put(R.id.foot, 6);
  }

  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final FrameLayout frameRoot;

  public GiftListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public GiftListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes views in its own order, not slot order: footer 6, view 2, include 3,
    // refresh layout 4, list 5.
    super(bindingComponent, root, 1
      , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[6]
      , (android.view.View) bindings[2]
      , (ItemBinding) bindings[3]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
      , (android.support.v7.widget.RecyclerView) bindings[5]
      );
    this.linearRoot = (android.widget.LinearLayout) bindings[0];
    this.linearRoot.setTag(null);
    this.frameRoot = (android.widget.FrameLayout) bindings[1];
    this.frameRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones value from the field initializer, so hasPendingBindings stays
        // true until executeBindings clears it.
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
    // The included binding is checked only after the lock on this binding is released, so the two
    // are never held together here.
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
