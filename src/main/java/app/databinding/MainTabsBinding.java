/*
 * Binds a tab bar screen of 19 view slots that has no included layouts and no variables, so its
 * rebind cycle only manages mDirtyFlags. mapBindings fills slots 1 to 18 from VIEW_IDS and slot 0
 * from the root. The second constructor hands all 19 views to ScreenFilterBinding. executeBindings
 * then only clears the flags.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welvevan.yeyan.widgets.NoScrollViewPager;

public class MainTabsBinding extends ScreenFilterBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable
  public static final SparseIntArray VIEW_IDS;
  static {
    // There are no includes, so mapBindings needs only the id table.
    INCLUDES = null;
    VIEW_IDS = new SparseIntArray();
    // The five tabs follow a repeating pattern of container, check box and count text; for
    // example, tab 1 uses slots 3, 4 and 5. Tab 3 also has an image at slot 10, which moves its
    // check box and count to 11 and 12.
    VIEW_IDS.put(io.rong.callkit.R.id.viewpager, 1);
    VIEW_IDS.put(com.merchant.yeyan.R.id.main_frame_layout, 2);
    VIEW_IDS.put(com.merchant.yeyan.R.id.rl_tab1, 3);
    VIEW_IDS.put(com.merchant.yeyan.R.id.cb_tb1, 4);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_num1, 5);
    VIEW_IDS.put(com.merchant.yeyan.R.id.rl_tab2, 6);
    VIEW_IDS.put(com.merchant.yeyan.R.id.cb_tb2, 7);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_num2, 8);
    VIEW_IDS.put(com.merchant.yeyan.R.id.rl_tab3, 9);
    VIEW_IDS.put(com.merchant.yeyan.R.id.ib_tb3, 10);
    VIEW_IDS.put(com.merchant.yeyan.R.id.cb_tb3, 11);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_num3, 12);
    VIEW_IDS.put(com.merchant.yeyan.R.id.rl_tab4, 13);
    VIEW_IDS.put(com.merchant.yeyan.R.id.cb_tb4, 14);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_num4, 15);
    VIEW_IDS.put(com.merchant.yeyan.R.id.rl_tab5, 16);
    VIEW_IDS.put(com.merchant.yeyan.R.id.cb_tb5, 17);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_num5, 18);
  }
  // pending rebind flags, -1 until the first invalidateAll
  public long mDirtyFlags = -1L;

  public MainTabsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 19 slots are the root at 0 plus the 18 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_IDS));
  }
  public MainTabsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0], the root, is passed as the parent's thirteenth view argument.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.CheckBox) bindings[11]
        , (android.widget.CheckBox) bindings[14]
        , (android.widget.CheckBox) bindings[17]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (NoScrollViewPager) bindings[1]
        );
    // row6 is a parent field; its binding tag is cleared once mapping is done.
    row6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the zero test in hasPendingBindings reads this value.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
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
        // Nothing is bound to the views, so a pass only marks the binding clean.
        mDirtyFlags = 0;
    }
  }
}
