/*
 * Concrete binding for an order info layout that has no variables. The constructor maps the root
 * and two text views, hands them to IncludeFilterBinding and marks everything dirty.
 * executeBindings() then only resets dirtyFlags, so each pass just records that nothing is
 * pending.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

public class OrderInfoBinding extends IncludeFilterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // The order number and order time texts are found by id and placed in slots 1 and 2 of the
        // bindings array; slot 0 is the root, found by its tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_root_orderNo, 1);
        viewsWithIds.put(R.id.tv_root_orderTime, 2);
    }
    /**
     * Starts at -1 with all bits set, so hasPendingBindings() is true from construction.
     */
    public long dirtyFlags = -1;

    public OrderInfoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public OrderInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the tag that mapBindings used to find the root, then setRootTag(root) attaches
        // this binding to it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for everything. hasPendingBindings() stays true until executeBindings() clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // nothing is bound, only the pending state is cleared
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
