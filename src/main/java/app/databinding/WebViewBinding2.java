/*
 * Binds a web screen of three slots, the root RelativeLayout, an included title bar and a
 * FrameLayout, for ContainerBinding. Each rebind step acts on mDirtyFlags under the object's lock
 * and then on titleBar, so the two rebind together.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class WebViewBinding2 extends ContainerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable
  public static final SparseIntArray VIEW_IDS;
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    // The title bar include lives inside the root at slot 0 and binds to slot 1, which is passed
    // to super as an IncludeSearchBinding.
    INCLUDES.setIncludes(0, 
      new String[] {"root_tv_top_bar"},
      new int[] {1},
      new int[] {com.merchant.yeyan.R.layout.root_tv_top_bar});
    VIEW_IDS = new SparseIntArray();
    // The frame fills slot 2, the last slot of the three-element array.
    VIEW_IDS.put(com.merchant.yeyan.R.id.web_frame, 2);
  }
  // pending rebind flags, -1 until the first invalidateAll
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public WebViewBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
  }
  public WebViewBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (app.databinding.IncludeSearchBinding) bindings[1]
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
        // Any nonzero value marks a pending rebind until executeBindings clears it.
        mDirtyFlags = 2;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as set, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    android.databinding.ViewDataBinding.executeBindingsOn(titleBar);
  }
}
