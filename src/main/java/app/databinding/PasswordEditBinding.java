/*
 * Concrete binding for a change-password screen built on PasswordLoginBinding. It has three
 * ClearPasswordText fields, each paired with a CheckBox, plus a save text view and one included
 * top bar. mapBindings fills an eleven-slot array, and the second constructor passes the typed
 * slots to the superclass and keeps the root and the slot-2 LinearLayout itself. invalidateAll,
 * executeBindings and hasPendingBindings then act on the dirty word and the included title bar
 * binding together.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.ClearPasswordText;

public class PasswordEditBinding extends PasswordLoginBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The view in slot 1 includes root_order_topbar, whose binding goes to slot 3.
    includes.setIncludes(1, new String[]{"root_order_topbar"}, new int[]{3}, new int[]{R.layout.root_order_topbar});
    // The id-mapped views take slots 4 to 10; 10 is the highest slot, so the array size is 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edt_edtPwd_oldPassword, 4);
    sViewsWithIds.put(R.id.cb_edtPwd_oldPassword, 5);
    sViewsWithIds.put(R.id.edt_edtPwd_newPwd1, 6);
    sViewsWithIds.put(R.id.cb_edtPwd_newPwd1, 7);
    sViewsWithIds.put(R.id.edt_edtPwd_newPwd2, 8);
    sViewsWithIds.put(R.id.cb_edtPwd_newPwd2, 9);
    sViewsWithIds.put(R.id.tv_edtPwd_save, 10);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final LinearLayout bottomLayout;
  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  public PasswordEditBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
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

  public PasswordEditBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are positional. The CheckBoxes come from slots 7, 9 and 5 and the password fields
    // from slots 6, 8 and 4, so both lists follow the id order newPwd1, newPwd2, oldPassword. The
    // 1 is the local field count, matching the single included binding.
    super(bindingComponent, root, 1
        , (CheckBox) bindings[7]
        , (CheckBox) bindings[9]
        , (CheckBox) bindings[5]
        , (ClearPasswordText) bindings[6]
        , (ClearPasswordText) bindings[8]
        , (ClearPasswordText) bindings[4]
        , (ItemBinding) bindings[3]
        ,(LinearLayout) bindings[1]
        , (TextView) bindings[10]
        );
    // submitLayout is a superclass field, and its tag is cleared along with the tags of the two
    // views this class keeps.
    this.submitLayout.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.bottomLayout = (LinearLayout) bindings[2];
    this.bottomLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
