/*
 * Binds a goods item layout of a grid, a star image, text fields and a footer view under a
 * LinearLayout root, and the layout has no data expressions. The constructors map fourteen slots
 * and pass every one, root included, to GoodsFrontBindingBase, so this class holds no view fields
 * of its own. mDirtyFlags is set by invalidateAll(), read by hasPendingBindings() and cleared by
 * executeBindings(), each under the instance lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

public class GoodsFrontBinding extends GoodsFrontBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces this with
     * 1.
     */
    public long mDirtyFlags = -1;

    public GoodsFrontBinding(@Nullable android.databinding.DataBindingComponent component, @NonNull View view) {
        // Slot 0 is the root, and slots 1 to 13 come from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    public GoodsFrontBinding(android.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slots go in the base constructor's order, not index order. For example, 12 (gridV_h)
        // comes first, 13 (v_front_foot) comes last, and the root slot 0 sits between 9 (ll_act)
        // and 1 (ll_front_item_content).
        super(component, view, 0, (GridView)bindings[12], (ImageView)bindings[3], (LinearLayout)bindings[9], (LinearLayout)bindings[0], (LinearLayout)bindings[1], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[11], (TextView)bindings[8], (TextView)bindings[7], (TextView)bindings[10], (TextView)bindings[4], (TextView)bindings[2], (View)bindings[13]);
        // Clears the root's tag, through the field the base class holds, once it has been mapped.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag invalidateAll() sets, and hasPendingBindings() reports pending changes until executeBindings() clears
            // it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Stores no variables, yet reports every id as handled.
        return true;
    }
    static {
        sViewsWithIds.put(R.id.ll_front_item_content, 1);
        sViewsWithIds.put(R.id.tvName_h, 2);
        sViewsWithIds.put(R.id.imgStar1_h, 3);
        sViewsWithIds.put(R.id.tvLevel_h, 4);
        sViewsWithIds.put(R.id.tvCost_h, 5);
        sViewsWithIds.put(R.id.tvComment_h, 6);
        sViewsWithIds.put(R.id.tvDistance_h, 7);
        sViewsWithIds.put(R.id.tvDiscription_h, 8);
        sViewsWithIds.put(R.id.ll_act, 9);
        sViewsWithIds.put(R.id.tvIsDiscount_h, 10);
        sViewsWithIds.put(R.id.tvDetail_h, 11);
        sViewsWithIds.put(R.id.gridV_h, 12);
        sViewsWithIds.put(R.id.v_front_foot, 13);
    }
}
