/*
 * Binds a pre-set order screen. It has a top bar include, three section includes in a content
 * layout, and a picture, two price texts and a buy text. It binds no variables, so the flag only
 * marks a reset. Each lifecycle method also covers the four include bindings in the order topBar,
 * bottomBar, headerView, infoBar.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;

public class PresetBinding extends InfoHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] { "root_order_topbar" }, new int[] { 3 }, new int[] { R.layout.root_order_topbar });
        // The top bar, slot 3, is inside the root at slot 0. The store, group options and set
        // package includes fill slots 4 to 6 inside the view at slot 1.
        sIncludes.setIncludes(1, new String[] { "root_order_store_lay", "root_order_group_options", "root_order_set_package" }, new int[] { 4, 5, 6 }, new int[] { R.layout.root_order_store_lay, R.layout.root_order_group_options, R.layout.root_order_set_package });
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 10 are found by id. Slots 0 to 2 are found by tag, for a size of 11.
        sViewsWithIds.put(R.id.iv_preSet_pic, 7);
        sViewsWithIds.put(R.id.tv_preSet_money, 8);
        sViewsWithIds.put(R.id.tv_preSet_moneyType, 9);
        sViewsWithIds.put(R.id.tv_preSet_goBuy, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout root;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public PresetBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 matches the IncludedLayouts size and covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PresetBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable fields. Slot 2, a LinearLayout that is neither an include nor in
        // sViewsWithIds, is located by tag.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (app.databinding.GroupOrderBaseBinding) bindings[5]
            , (app.databinding.InfoBarBinding) bindings[6]
            , (app.databinding.SearchFormBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (app.databinding.ItemBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // layoutContent belongs to the base class. Its tag is cleared just like those of the root
        // and contentLayout.
        this.layoutContent.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks this binding and the four includes dirty and schedules the first pass.
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Own flags first; any include with pending work after that also makes this true.
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (infoBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the reset bit. Any nonzero value keeps hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 0x10L;
        }
        // All four includes are reset too, so one rebind refreshes the whole screen.
        topBar.invalidateAll();
        bottomBar.invalidateAll();
        headerView.invalidateAll();
        infoBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Cleared before the includes run, so a reset requested while they run schedules
                // another pass.
                mDirtyFlags = 0L;
        }
        // Same order as in hasPendingBindings() and invalidateAll(). An include added to the layout must be added to all three.
        ViewDataBinding.executeBindingsOn(topBar);
        ViewDataBinding.executeBindingsOn(bottomBar);
        ViewDataBinding.executeBindingsOn(headerView);
        ViewDataBinding.executeBindingsOn(infoBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is examined. Every call returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

}
