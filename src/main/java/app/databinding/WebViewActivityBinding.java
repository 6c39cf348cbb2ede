/*
 * Concrete data binding for a layout whose root RelativeLayout holds an included top-bar layout, a
 * FrameLayout with id web_frame and an ImageView with id iv_root_back. The short constructor maps
 * four slots. The array constructor passes three of them to the superclass, which stores and nests
 * the toolbar binding as topbar. It then keeps slot 0 as rootLayout and invalidates. The lifecycle
 * overrides reach the nested binding through topbar.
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

public class WebViewActivityBinding extends TopbarFrameBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, 1 is the include inside it, 2 is web_frame and 3 is iv_root_back.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"root_order_topbar"}, new int[] {1}, new int[] {R.layout.root_order_topbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_frame, 2);
    sViewsWithIds.put(R.id.iv_root_back, 3);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public WebViewActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public WebViewActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order is image 3, toolbar 1, frame 2.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[3]
      , (IncludeToolbarBinding) bindings[1]
      , (android.widget.FrameLayout) bindings[2]
      );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // topbar is the same binding the superclass registered as contained, so invalidating it here
    // refreshes the top bar in the same cycle.
    topbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (topbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(topbar);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
