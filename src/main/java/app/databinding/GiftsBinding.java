/*
 * Binds a layout of eleven view slots, three of which hold included layouts, and keeps those
 * includes in step with this binding. The first constructor has mapBindings walk the view tree and
 * fill an 11-element array from INCLUDES and VIEW_IDS. The second constructor hands those slots to
 * CollapsingHeaderBinding, keeps the root and coordinator views, and marks everything dirty.
 * invalidateAll, hasPendingBindings and executeBindings act on mDirtyFlags under the object's
 * lock, then repeat the step on navBar, searchBar and tabBar, so a rebind here also rebinds all
 * three.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class GiftsBinding extends CollapsingHeaderBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable
  public static final SparseIntArray VIEW_IDS;
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    // The include found inside the view at slot 0 binds into slot 3, which is the last argument
    // passed to super.
    INCLUDES.setIncludes(0, 
      new String[] {"root_order_topbar"},
      new int[] {3},
      new int[] {com.merchant.yeyan.R.layout.root_order_topbar});
    INCLUDES.setIncludes(1, 
      new String[] {"gifts_scrolling_pager"},
      new int[] {5},
      new int[] {com.merchant.yeyan.R.layout.gifts_scrolling_pager});
    INCLUDES.setIncludes(2, 
      new String[] {"root_waiter_header"},
      new int[] {4},
      new int[] {com.merchant.yeyan.R.layout.root_waiter_header});
    // Maps ids to slots; for example, R.id.tv_giftNum fills bindings[7], the fifth view argument
    // of super.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(com.merchant.yeyan.R.id.collapse, 6);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_giftNum, 7);
    VIEW_IDS.put(com.merchant.yeyan.R.id.ll_gifts_bottom, 8);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_gifts_friend, 9);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_gifts_gift, 10);
  }
  // pending rebind flags, -1 until the first invalidateAll
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public GiftsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 11 must cover the highest slot used, 10, or the casts below read past the end of
    // the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
  }
  public GiftsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (android.support.design.widget.CollapsingToolbarLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (app.databinding.IncludeDividerBinding) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (TabBarBinding) bindings[5]
        , (app.databinding.IncludeToolbarBinding) bindings[3]
        );
    // Clears the binding tag that let mapBindings place this view in its slot.
    bottomLayout.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[1];
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    // Runs last because it reaches navBar, searchBar and tabBar, which the super constructor sets.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8;
    }
    navBar.invalidateAll();
    searchBar.invalidateAll();
    tabBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This binding's own flags are checked first; the includes are then polled in order, and
        // the first one with pending work ends the search.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (navBar.hasPendingBindings()) {
        return true;
    }
    if (searchBar.hasPendingBindings()) {
        return true;
    }
    if (tabBar.hasPendingBindings()) {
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
        // The flags are cleared before the includes run, so an invalidateAll during their
        // execution leaves a pending rebind for the next pass.
        mDirtyFlags = 0;
    }
    android.databinding.ViewDataBinding.executeBindingsOn(navBar);
    android.databinding.ViewDataBinding.executeBindingsOn(searchBar);
    android.databinding.ViewDataBinding.executeBindingsOn(tabBar);
  }
}
