/*
 * Binds a store check-in form whose LinearLayout root holds a time text and three clearable edit
 * fields for user name, phone and remark. mapBindings fills five slots, with the root in 0 and the
 * ID-matched views in 1 to 4, and the constructor passes all five to the superclass. There are no
 * expressions, so invalidateAll() just sets dirtyFlags and requests a rebind. executeBindings()
 * resets the flag to zero under the instance lock.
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
import com.welvevan.yeyan.widgets.ClearEditText;

public class StoreInBinding2 extends SearchFormBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the time text, and slots 2 to 4 are the user name, phone and remark fields.
        StoreInBinding2.sViewsWithIds.put(R.id.tv_root_storeIn_time, 1);
        StoreInBinding2.sViewsWithIds.put(R.id.cedt_storeIn_userName, 2);
        StoreInBinding2.sViewsWithIds.put(R.id.cedt_storeIn_phone, 3);
        StoreInBinding2.sViewsWithIds.put(R.id.cedt_storeIn_remark, 4);
    }

    public StoreInBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, StoreInBinding2.sIncludes, StoreInBinding2.sViewsWithIds));
    }

    public StoreInBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots go over as phone (3), remark (4), user name (2), root (0), time (1).
        super(bindingComponent, root, 0, (ClearEditText) bindings[3], (ClearEditText) bindings[4], (ClearEditText) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1]);
        // container comes from the superclass, set from slot 0.
        this.container.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 1 is the only one written.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
