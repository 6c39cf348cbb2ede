/*
 * Connects a RelativeLayout root and three TextViews to PayedResultBindingBase, with no bound
 * expressions. A four-slot array from mapBindings goes through the array constructor to the base.
 * invalidateAll sets the dirty flag and requests a rebind, and executeBindings later clears that
 * flag, which is the only thing hasPendingBindings checks.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

public class PayedResultBinding extends PayedResultBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 3 behind the root at slot 0, which is why mapBindings is asked for 4
        // slots.
        sViewsWithIds.put(R.id.tv_root_payed_manager_result1, 1);
        sViewsWithIds.put(R.id.tv_root_payed_manager_tip1, 2);
        sViewsWithIds.put(R.id.tv_root_payed_manager_reason1, 3);
    }
    public long mDirtyFlags = -1L;

    public PayedResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PayedResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the reason text before the result and tip texts, so slot 3 is passed
        // ahead of slots 1 and 2. Since all three are TextViews, a wrong order would compile and
        // run but wire the wrong views.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
