/*
 * Binds a dialog layout whose LinearLayout root holds four text views found by ID, and exposes
 * them through the superclass. The two-argument constructor has ViewDataBinding.mapBindings walk
 * the view tree into a five-slot array, and the second constructor casts each slot into place. No
 * binding expressions are evaluated. dirtyFlags only records that a rebind was asked for, and
 * executeBindings() clears it, with both writes made under the instance lock.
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

import io.rong.imkit.R;

public class ConfirmDialogBinding2 extends FourTextBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the tagged root,
        // so the IDs take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        ConfirmDialogBinding2.sViewsWithIds.put(R.id.tv_title, 1);
        ConfirmDialogBinding2.sViewsWithIds.put(com.merchant.yeyan.R.id.tv_content, 2);
        ConfirmDialogBinding2.sViewsWithIds.put(com.merchant.yeyan.R.id.tv_cancel, 3);
        ConfirmDialogBinding2.sViewsWithIds.put(com.merchant.yeyan.R.id.tv_accomplish, 4);
    }

    public ConfirmDialogBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, ConfirmDialogBinding2.sIncludes, ConfirmDialogBinding2.sViewsWithIds));
    }

    public ConfirmDialogBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots go to the superclass in descending order: 4 (tv_accomplish), 3 (tv_cancel), 2
        // (tv_content), 1 (tv_title). A cast throws ClassCastException if the layout puts a view
        // of another type under one of these IDs.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root before setRootTag() stores
        // this binding on the same view.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * True while any bit of dirtyFlags is set; read under the same lock that invalidateAll() and executeBindings() write
     * under.
     */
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
        // Returns true for any variable ID and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
