/*
 * Concrete binding for a refreshable screen built on StoreListRefreshBinding, with a collapsing
 * app bar, two RecyclerViews, a progress bar, several text views and a ClassicsFooter. The root
 * view includes root_order_topbar as its single included binding. mapBindings fills a twelve-slot
 * array, and the second constructor passes the typed slots to the superclass, keeps the root
 * RelativeLayout, clears tags and invalidates. From then on the dirty word and the included
 * toolbar binding are set, run and checked together.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class RefreshOrderBinding extends StoreListRefreshBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Root slot 0 includes root_order_topbar into slot 2.
    includes.setIncludes(0, new String[]{"root_order_topbar"}, new int[]{2}, new int[]{R.layout.root_order_topbar});
    // The views with ids take slots 3 to 11, so the highest slot is 11 and the array size is 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.collapse, 4);
    sViewsWithIds.put(R.id.tv_giftNum, 5);
    sViewsWithIds.put(R.id.rv_list1, 6);
    sViewsWithIds.put(R.id.tv_tt, 7);
    sViewsWithIds.put(R.id.rv_list2, 8);
    sViewsWithIds.put(R.id.pp_more, 9);
    sViewsWithIds.put(R.id.tv_more, 10);
    sViewsWithIds.put(R.id.foot, 11);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;
  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  public RefreshOrderBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
  }

  // clears the dirty flags and runs the included layout's bindings
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(includedToolbar);
  }

  // reports whether this or the included layout still has pending bindings
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;

    return variableSet;
  }

  // marks everything dirty, including the included layout, and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    includedToolbar.invalidateAll();
    requestRebind();
  }

  public RefreshOrderBinding(android.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 is the local field count, equal to the one included binding. Arguments are positional.
    // Slot 1 is the AppBarLayout, which has no entry in sViewsWithIds, so mapBindings places it by
    // its layout tag. Slots 6 and 8 are the two RecyclerViews, passed in that order.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[1]
        , (CollapsingToolbarLayout) bindings[4]
        , (ClassicsFooter) bindings[11]
        , (ItemBinding) bindings[2]
        , (ProgressBar) bindings[9]
        , (SmartRefreshLayout) bindings[3]
        , (RecyclerView) bindings[6]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        );
    // appBarLayout is the superclass field filled from slot 1, and its tag is cleared here along
    // with the root's.
    this.appBarLayout.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
