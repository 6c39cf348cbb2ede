/*
 * Binds a search result row of two text views under a LinearLayout root: a store name and a
 * location. The layout has no data expressions. The constructors map three slots, pass both texts
 * to DualTextBinding and keep the root. invalidateAll() sets the dirty flag, hasPendingBindings()
 * reports it, and executeBindings() only clears it, each under the instance lock.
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

public class SearchResultItemBinding extends DualTextBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces this with
     * 1.
     */
    public long mDirtyFlags = -1;

    public SearchResultItemBinding(@Nullable android.databinding.DataBindingComponent component, @NonNull View view) {
        // Slot 0 is the root, and slots 1 and 2 come from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    public SearchResultItemBinding(android.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The location (slot 2) is passed before the store name (slot 1).
        super(component, view, 0, (TextView)bindings[2], (TextView)bindings[1]);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the root's tag once it has been mapped.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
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
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag invalidateAll() sets.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Stores no variables, yet reports every id as handled.
        return true;
    }
    static {
        sViewsWithIds.put(R.id.tv_item_searchResult_storeName, 1);
        sViewsWithIds.put(R.id.tv_item_searchResult_location, 2);
    }
}
