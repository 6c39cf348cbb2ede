/*
 * Concrete binding for a layout whose root ConstraintLayout holds a JCameraView. The first
 * constructor has ViewDataBinding.mapBindings fill a two-slot array from the view tree, using
 * sViewsWithIds to place the camera view by its id, and passes that array to the second
 * constructor, which hands the camera view to the superclass and keeps the root itself. With no
 * variables and no included layouts, the binding's only changing state is mDirtyFlags:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.cjt2325.cameralibrary.JCameraView;
import com.merchant.yeyan.R;

public class CameraBinding2 extends CameraBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The camera view takes slot 1 and the root takes slot 0, so the array size passed to
    // mapBindings is 2.
    sViewsWithIds.put(R.id.jcameraview, 1);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() first clears it.
   */
  public long mDirtyFlags = -1L;

  public CameraBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
  }

  // clears the dirty flags once the bindings have run
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
      return;
    }
  }

  // reports whether bindings are still pending
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;

    return variableSet;
  }

  // marks everything dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  public CameraBinding2(android.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (JCameraView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
