/*
 * Concrete data binding for a layout whose root LinearLayout contains an included toolbar layout
 * and a RecyclerView. The short constructor lets the library map the view tree into a three-slot
 * array. The array constructor then feeds slots 2 and 1 to the superclass, keeps slot 0 as
 * linearRoot, tags the root and marks everything dirty. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under a lock on this object and keep the included binding in
 * step.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.merchant.yeyan.R;

import android.databinding.DataBindingComponent;

public class CreateGroupActivityBinding extends CreateGroupBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Size 3 matches the slot count passed to mapBindings. The layout_toolbar include found inside
    // slot 0 is bound into slot 1, and the view with id recyclerView goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  @NonNull
  public final LinearLayout linearRoot;

  public CreateGroupActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CreateGroupActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.support.v7.widget.RecyclerView) bindings[2]
      , (IncludeHeaderBinding) bindings[1]
      );
    this.linearRoot = (android.widget.LinearLayout) bindings[0];
    this.linearRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with a single value, so hasPendingBindings reports true until
        // executeBindings zeroes them.
        mDirtyFlags = 0x4L;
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
      // Only variable id 3 is accepted. Any other id returns false, so the caller can tell that
      // this layout has no such variable.
      if (3 == variableId) {
        setActivity((com.welvevan.yeyan.ui.activity.im.CreateGroupActivity) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.welvevan.yeyan.ui.activity.im.CreateGroupActivity Activity) {
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
