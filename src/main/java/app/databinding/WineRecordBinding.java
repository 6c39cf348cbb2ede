/*
 * Concrete binding for a screen built on PhoneInputBinding, with a phone input field, a tips text,
 * a search text and an included top bar. mapBindings fills a five-slot array, and the second
 * constructor hands the typed slots to the superclass, keeps the root ConstraintLayout, clears its
 * tag, attaches the binding to the root and calls invalidateAll. After that the dirty word and the
 * included title bar binding move together: invalidateAll sets both, executeBindings clears this
 * one and runs the other, and hasPendingBindings checks both.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.PhoneClearEditText;

public class WineRecordBinding extends PhoneInputBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Root slot 0 includes root_order_topbar into slot 1.
    includes.setIncludes(0, new String[]{"root_order_topbar"}, new int[]{1}, new int[]{R.layout.root_order_topbar});
    // The three id-mapped views take slots 2 to 4, so the array needs 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_wine_record_tips, 2);
    sViewsWithIds.put(R.id.pet_wine_record, 3);
    sViewsWithIds.put(R.id.tv_search_btn, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  public WineRecordBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
  }

  // clears the dirty flags and runs the included layout's bindings
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(includedTitleBar);
  }

  // reports whether this or the included layout still has pending bindings
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedTitleBar.hasPendingBindings()) {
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
    includedTitleBar.invalidateAll();
    requestRebind();
  }

  public WineRecordBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count, one per included binding. Slot 3 is the PhoneClearEditText,
    // and slot 4 is passed before slot 2 because the superclass takes its arguments in its own
    // order, not slot order.
    super(bindingComponent, root, 1
        , (ItemBinding) bindings[1]
        , (PhoneClearEditText) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
