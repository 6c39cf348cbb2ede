/*
 * Binds the refund steps card. The constructor looks up a root LinearLayout plus a RecyclerView
 * and four TextViews by view id. It hands the five child views to RecyclerHeaderBinding and keeps
 * the root itself. The layout declares no binding variables, so the dirty flag is the only state:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

/**
 * Refund steps card (root_order_refund_steps).
 */
public class OrderRefundStepBinding extends RecyclerHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nothing is included, so every child view comes from the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. No id maps to slot 0,
        // which holds the root, so five ids plus the root give the size 6 passed in the first
        // constructor.
        sViewsWithIds.put(R.id.root_order_refund_steps_recyclerView, 1);
        sViewsWithIds.put(R.id.root_order_refund_steps_moreTag, 2);
        sViewsWithIds.put(R.id.root_order_refund_steps_titleText, 3);
        sViewsWithIds.put(R.id.root_order_refund_steps_codeTag, 4);
        sViewsWithIds.put(R.id.root_order_refund_steps_phoneTag, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public OrderRefundStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public OrderRefundStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that the lookup used on the root. setRootTag then stores this
        // binding on the view passed in, so the binding can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, so the scheduled executeBindings never meets
        // an unassigned field. It also replaces the initial -1 flag with 1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag. With no variables there is nothing to write into the views.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id because the layout has no variables, so the caller learns the
        // value was not taken.
        return false;
    }
}
