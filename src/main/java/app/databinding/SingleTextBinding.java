/*
 * Binds a layout whose only view is a root TextView. With both static tables null, mapBindings
 * fills a one-slot array with the root, and the array constructor passes that TextView to the base
 * class. The dirty flags only mark a pending rebind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class SingleTextBinding extends ItemPriceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Null works here because no child ids need mapping; any added child view would need an
        // entry and a larger slot count.
        viewIdMap = null;
    }

    public SingleTextBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot, index 0, for the root TextView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includedLayouts, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public SingleTextBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[0]);
        // textTitle is inherited and set by the super call, so its tag is cleared after it.
        this.textTitle.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
