/*
 * Binding that maps five views from its root and passes them to CheckedListBinding. The slots are
 * a LinearLayout (0), a TextView (1), a RecyclerView (2), a RelativeLayout (3) and a
 * CheckedTextView (4). They are passed in the superclass's parameter order 4, 0, 3, 2, 1. No
 * variables are bound; mDirtyFlags only records that a rebind was requested and is reset by
 * executeBindings.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

public class GoodsListBinding extends CheckedListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_root_goodsDes, 1);
        viewsWithIds.put(R.id.rv_root_goodList, 2);
        viewsWithIds.put(R.id.rl_root_showAll, 3);
        // The highest slot is 4, so mapBindings is asked for 5 entries. A new id must take slot 5,
        // and the count must rise to 6.
        viewsWithIds.put(R.id.cbTv_root_showAll, 4);
    }
    public long mDirtyFlags = -1L;

    public GoodsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public GoodsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers. Pairing a
        // slot with a cast of a different type throws ClassCastException when the binding is
        // built.
        super(bindingComponent, root, 0,
                (CheckedTextView) bindings[4],
                (LinearLayout) bindings[0],
                (RelativeLayout) bindings[3],
                (RecyclerView) bindings[2],
                (TextView) bindings[1]);
        // Clears the root's leftover tag before setRootTag attaches this binding to the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings. Here that pass only resets the flag to 0.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        return true;
    }
}
