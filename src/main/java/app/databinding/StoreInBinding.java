/*
 * Concrete binding for a store-in record layout. mapBindings gathers the root and four id-tagged
 * text views into five slots, and the constructor forwards them to OrderSetLayBinding in that
 * class's own order. mDirtyFlags records pending work: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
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

public class StoreInBinding extends OrderSetLayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots follow insertion order: time 1, userName 2, phone 3, remark 4; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_root_storeIn_time, 1);
        sViewsWithIds.put(R.id.tv_storeIn_userName, 2);
        sViewsWithIds.put(R.id.tv_storeIn_phone, 3);
        sViewsWithIds.put(R.id.tv_storeIn_remark, 4);
    }

    // -1 marks everything dirty until the first binding pass
    public long mDirtyFlags = -1L;

    public StoreInBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public StoreInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order, not slot order: root, time (1), phone (3), remark (4), and
        // userName (2) last.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.storeInLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use. Any
        // nonzero value, including the initial -1, means a pass is due.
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
