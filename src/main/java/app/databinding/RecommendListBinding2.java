/*
 * Concrete data binding for a layout whose root RelativeLayout holds an included top-bar layout, a
 * SmartRefreshLayout, a RecyclerView and a classic footer. The short constructor maps the view
 * tree into five slots. The array constructor hands four of them to the superclass, keeps slot 0
 * as relativeRoot, tags the root and invalidates. The three lifecycle overrides cover the included
 * binding as well as this binding's own flags.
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

public class RecommendListBinding2 extends RefreshRecyclerBinding3 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: root 0, the include inside it 1, then refreshLayout 2, rv_recommend 3 and foot 4
    // from the id table.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"root_order_topbar"}, new int[] {1}, new int[] {R.layout.root_order_topbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.rv_recommend, 3);
    sViewsWithIds.put(R.id.foot, 4);
  }

  @NonNull
  public final RelativeLayout relativeRoot;

  public RecommendListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public RecommendListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order is footer 4, include 1, refresh layout 2, list 3.
    super(bindingComponent, root, 1
      , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[4]
      , (ItemBinding) bindings[1]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
      , (android.support.v7.widget.RecyclerView) bindings[3]
      );
    this.relativeRoot = (android.widget.RelativeLayout) bindings[0];
    this.relativeRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the include here means that one full refresh redraws the top bar too.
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
    // Runs the included binding's pending work in the same pass that clears this binding's flags.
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
