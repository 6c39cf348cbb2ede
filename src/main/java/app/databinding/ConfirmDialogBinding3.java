/*
 * Binds a dialog layout of four text views under a LinearLayout root, and the layout has no data
 * expressions. The constructors map the view tree into a five-slot array, hand the text views to
 * TextGroupBinding and keep the root. mDirtyFlags is the only state: invalidateAll() sets it,
 * hasPendingBindings() reads it and executeBindings() clears it, each under the instance lock. The
 * only variable id it accepts is 3, which is routed to setListener(), and setListener() keeps
 * nothing.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.dialog.MessageDialog;
import io.rong.imkit.R;

public class ConfirmDialogBinding3 extends TextGroupBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces this with
     * 2.
     */
    public long mDirtyFlags = -1;

    public ConfirmDialogBinding3(@Nullable android.databinding.DataBindingComponent component, @NonNull View view) {
        // Five slots: index 0 is the root, and indices 1 to 4 come from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    public ConfirmDialogBinding3(android.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slots go in the base constructor's order, not index order: 3 (tv_cancel), 2
        // (tv_message), 4 (tv_ok), then 1 (tv_title).
        super(component, view, 0, (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[4], (TextView)bindings[1]);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the root's tag once it has been mapped.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The layout has no expressions to apply, so a rebind only clears the flags.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidation, so hasPendingBindings() reports pending changes until executeBindings() clears it.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Any other id returns false, so the caller knows this binding does not hold that
        // variable.
        if (3 == variableId) {
            this.setListener((MessageDialog)value);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setListener(@Nullable MessageDialog dialog) {
    }
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_message, 2);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_cancel, 3);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_ok, 4);
    }
}
