/*
 * Binds a group order summary: a LinearLayout root with seven TextViews found by id. mapBindings
 * fills eight slots, with the tagged root in slot 0 and slots 1 to 7 following the id entries
 * below, and all eight go to the superclass. The three lifecycle methods share mDirtyFlags under
 * the instance lock. invalidateAll sets it to 1 and asks for a rebind, executeBindings clears it
 * without binding values, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

import android.databinding.DataBindingComponent;

public class OrderGroupBinding extends GroupOrderMoneyLayBinding {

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
        sViewsWithIds.put(R.id.tv_root_group_xiaoji, 1);
        sViewsWithIds.put(R.id.tv_root_group_voucherMoney, 2);
        sViewsWithIds.put(R.id.tv_root_group_zongjia, 3);
        sViewsWithIds.put(R.id.tv_root_group_voucherDesc, 4);
        sViewsWithIds.put(R.id.tv_root_group_shifu, 5);
        sViewsWithIds.put(R.id.tv_root_group_payType, 6);
        sViewsWithIds.put(R.id.tv_root_group_remark, 7);
    }

    public OrderGroupBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public OrderGroupBinding(DataBindingComponent dataBindingComponent, View root, Object[] varArgs) {
        // Superclass order differs from slot order: after the root in slot 0 come payType (6),
        // remark (7), shifu (5), voucherDesc (4), voucherMoney (2), xiaoji (1) and zongjia (3), so
        // a new view needs both an id entry and a cast at the matching index.
        super(dataBindingComponent, root, 0, (LinearLayout) varArgs[0],
                (TextView) varArgs[6],
                (TextView) varArgs[7],
                (TextView) varArgs[5],
                (TextView) varArgs[4],
                (TextView) varArgs[2],
                (TextView) varArgs[1],
                (TextView) varArgs[3]);
        // orderGroupRoot is inherited, and this class keeps no root field of its own.
        this.orderGroupRoot.setTag(null);
        // Registers this binding on the root view that was passed in.
        setRootTag(root);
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
