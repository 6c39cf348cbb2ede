/*
 * Concrete binding for a layout of five TextViews under a LinearLayout root, built on
 * HeaderBinding. mapBindings fills a six-slot array with the root at 0 and the five ids at 1 to 5,
 * the views go to the base in that slot order, and a dirty-flag word tracks pending rebinds that
 * executeBindings simply clears.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;

public class MustKnowBinding extends HeaderBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_root_mustKnow_1, 1);
        sViewsWithIds.put(R.id.tv_root_mustKnow_2, 2);
        sViewsWithIds.put(R.id.tv_root_mustKnow_3, 3);
        sViewsWithIds.put(R.id.tv_root_mustKnow_4, 4);
        sViewsWithIds.put(R.id.tv_root_mustKnow_5, 5);
    }

    // pending rebind flags; -1 marks everything dirty
    public long mDirtyFlags = -1L;

    public MustKnowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus tv_root_mustKnow_1 to tv_root_mustKnow_5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public MustKnowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the plain tag on layoutRoot, then setRootTag attaches this binding to the root
        // view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets the flag word to 0x1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings resets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as handled and ignores the value.
        return true;
    }
}
