/*
 * Concrete binding for a group remark layout: it collects the root and six id-tagged views into a
 * seven-slot array, passes them to GroupRemarkBindingBase in that class's argument order, and
 * keeps a dirty-flag word. setVariable accepts any id, and executeBindings only clears the flags,
 * so views are never updated from variables here.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;

public class GroupRemarkBinding extends GroupRemarkBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers used by mapBindings; the root always takes slot 0, so six ids need seven slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_root_group_storeName, 1);
        sViewsWithIds.put(R.id.tv_root_group_time, 2);
        sViewsWithIds.put(R.id.tv_root_group_userName, 3);
        sViewsWithIds.put(R.id.tv_root_group_phone, 4);
        sViewsWithIds.put(R.id.ll_root_waiter_remark_container, 5);
        sViewsWithIds.put(R.id.tv_root_group_remark, 6);
    }
    // pending rebind flags; -1 marks everything dirty
    public long mDirtyFlags = -1L;

    public GroupRemarkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order differs from slot order: after the root come slot 5 (the waiter remark
     * container), then phone at 4, remark at 6, store name at 1, time at 2 and user name at 3.
     */
    public GroupRemarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the plain tag on layoutRoot, then setRootTag attaches this binding to the root
        // view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings true until executeBindings resets the
            // word to 0.
            mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as handled and ignores the value.
        return true;
    }
}
