/*
 * Binds a layout that is a single TextView. With a count of 1 and no ID table, mapBindings returns
 * only the tagged root, which the superclass stores as text. invalidateAll() and executeBindings()
 * set and clear dirtyFlags under the instance lock. hasPendingBindings() returns true while the
 * flag is nonzero.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class TextItemBinding extends TextBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // No child views are looked up by ID, so the table is null.
        sViewsWithIds = null;
    }

    public TextItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, TextItemBinding.sIncludes, TextItemBinding.sViewsWithIds));
    }

    public TextItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        // text is the superclass field set from slot 0, so this clears the root's tag.
        this.text.setTag((Object) null);
        this.setRootTag(root);
        // Leaves dirtyFlags at 1 with a rebind requested, so hasPendingBindings() is true until
        // executeBindings() runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
