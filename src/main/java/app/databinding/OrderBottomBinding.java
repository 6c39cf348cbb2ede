/*
 * Concrete binding for an order bottom bar. mapBindings finds the root and five id-tagged views,
 * and the constructor passes them to OrderBottomBindingBase in that class's own order. A
 * dirty-flag field tracks pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import android.databinding.DataBindingComponent;

public class OrderBottomBinding extends OrderBottomBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow insertion order here, 1 to 5; slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root_orderBottom_tips, 1);
        sViewsWithIds.put(R.id.tv_root_orderBottom_msg, 2);
        sViewsWithIds.put(R.id.tv_root_orderBottom_tips, 3);
        sViewsWithIds.put(R.id.tv_root_orderBottom_tui, 4);
        sViewsWithIds.put(R.id.tv_root_orderBottom_isShowDetail, 5);
    }

    // -1 marks everything dirty until the first binding pass
    public long mDirtyFlags = -1L;

    public OrderBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public OrderBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is not slot order. It goes root 0, tips layout 1, then slot 5
        // (isShowDetail) before slots 2, 3 and 4 (msg, tips, tui).
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.orderBottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0x0L;
        }
    }

}
