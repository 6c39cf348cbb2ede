/*
 * Binds an order list screen: a ConstraintLayout root with a refresh layout and a RecyclerView
 * found by id. mapBindings fills three slots; the tagged root in slot 0 is kept as orderRoot, and
 * slots 1 and 2 are passed to the superclass in slot order. Dirty tracking is a single flag word
 * under the instance lock: invalidateAll sets it to 1 and schedules a pass, and executeBindings
 * clears it without binding any values.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import android.databinding.DataBindingComponent;

public class OrderListBinding extends RefreshRecyclerBinding {

    @NonNull
    public final ConstraintLayout orderRoot;
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at creation; the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // refreshLayout and rv_order fill slots 1 and 2, which the constructor casts to
        // SmartRefreshLayout and RecyclerView.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rv_order, 2);
    }

    public OrderListBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View orderRoot) {
        this(dataBindingComponent, orderRoot, mapBindings(dataBindingComponent, orderRoot, 3, sIncludes, sViewsWithIds));
    }

    public OrderListBinding(DataBindingComponent dataBindingComponent, View orderRoot, Object[] varArgs) {
        super(dataBindingComponent, orderRoot, 0, (SmartRefreshLayout) varArgs[1],
                (RecyclerView) varArgs[2]);
        this.orderRoot = (ConstraintLayout) varArgs[0];
        this.orderRoot.setTag(null);
        // orderRoot here is the constructor parameter, which shadows the field, so the binding is
        // registered on the view that was passed in.
        setRootTag(orderRoot);
        // Marks the new binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    // Executes the bindings: only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    // Reports whether there are pending bindings.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes no variables: it stores nothing for any id or value and returns true.
        return true;
    }
}
