/*
 * Binds a layout with two ConstraintLayout blocks and one included top bar. The first block holds
 * an image and several text views. The second holds a divider View, text views, an edit field and
 * another text view. The constructor fills a 15-slot array and hands the views to the parent,
 * which keeps the bar as headerInclude. Every invalidation, pending check and binding pass is
 * forwarded to that bar, while this binding holds only its dirty flag.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import android.databinding.DataBindingComponent;

import com.merchant.yeyan.R;

public class WineNumBinding extends ProfileBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The bar is included inside the root in slot 0 and fills slot 1; ids fill slots 2 to 14.
        sIncludes.setIncludes(0, new String[]{"root_order_topbar"}, new int[]{1}, new int[]{R.layout.root_order_topbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_info, 2);
        sViewsWithIds.put(R.id.riv_wine_photo, 3);
        sViewsWithIds.put(R.id.tv_wine_name, 4);
        sViewsWithIds.put(R.id.tv_wineDesc, 5);
        sViewsWithIds.put(R.id.tv_wineDesc_value, 6);
        sViewsWithIds.put(R.id.tv_wine_state, 7);
        sViewsWithIds.put(R.id.tv_wine_state_value, 8);
        sViewsWithIds.put(R.id.cl_wine_num, 9);
        sViewsWithIds.put(R.id.v_divider, 10);
        sViewsWithIds.put(R.id.tv_wine_num_tips, 11);
        sViewsWithIds.put(R.id.tv_wine_num_action, 12);
        sViewsWithIds.put(R.id.et_win_num, 13);
        sViewsWithIds.put(R.id.tv_obtain_btn, 14);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public WineNumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public WineNumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, R.id.et_win_num maps to slot 13
        // and is the third view passed, as the EditText, while slot 10 is passed as a plain View.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[9]
                , (EditText) bindings[13]
                , (ItemBinding) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (View) bindings[10]
        );
        // Slot 0 is the root; its tag is cleared before setRootTag marks the root with this
        // binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Keeps the bar's pending state in step with this binding's.
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A bar that is still pending keeps the whole binding pending.
        if (headerInclude.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id without storing a value.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are zeroed before the bar runs, so a later invalidation stays recorded.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
