/*
 * Concrete binding for the store and reservation card of an order. mapBindings fills nine slots:
 * three rows and five texts found by id, plus the root. The constructor hands these to
 * AddressBinding in that class's parameter order. A single dirty flag records whether a rebind is
 * pending, and running the bindings only clears it, because there are no variables.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

/**
 * Store and reservation card of an order (root_join_order_storeinfo).
 */
public class JoinOrderStoreInfoBinding extends AddressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the phone, remark and user-name rows, and slots 4 to 8 are the five
        // texts. The numbers must agree with the indices cast in the constructor.
        sViewsWithIds.put(R.id.root_join_order_storeinfo_llPhone, 1);
        sViewsWithIds.put(R.id.root_join_order_storeinfo_llRemark, 2);
        sViewsWithIds.put(R.id.root_join_order_storeinfo_llUserName, 3);
        sViewsWithIds.put(R.id.root_join_order_storeinfo_tvArrivalTime, 4);
        sViewsWithIds.put(R.id.root_join_order_storeinfo_tvPhone, 5);
        sViewsWithIds.put(R.id.root_join_order_storeinfo_tvRemark, 6);
        sViewsWithIds.put(R.id.root_join_order_storeinfo_tvStoreName, 7);
        sViewsWithIds.put(R.id.root_join_order_storeinfo_tvUserName, 8);
    }

    /**
     * -1 sets every bit, so a pending rebind is reported until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public JoinOrderStoreInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root in slot 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public JoinOrderStoreInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, slot 0, is passed as the third LinearLayout, between the remark row and the
        // user-name row. All four layout arguments share a type, and so do all five texts, so a
        // swapped index still compiles but gives a field the wrong view.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can be found from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
        // Asks ViewDataBinding to schedule executeBindings for a later pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells callers that no variable id is accepted.
        return false;
    }
}
