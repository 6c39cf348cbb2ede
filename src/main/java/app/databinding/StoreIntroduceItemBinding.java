/*
 * Binds a store introduction row of three text views under a LinearLayout root, and the layout has
 * no data expressions. The constructors map four slots, pass the three texts to TripleTextBinding
 * and keep the root. invalidateAll() sets the dirty flag to 1, which makes hasPendingBindings()
 * true until executeBindings() clears it.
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

public class StoreIntroduceItemBinding extends TripleTextBinding {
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

    public StoreIntroduceItemBinding(@Nullable android.databinding.DataBindingComponent component, @NonNull View view) {
        // Slot 0 is the root, and slots 1 to 3 come from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    public StoreIntroduceItemBinding(android.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The texts go in reverse slot order: 3 (addDistance), 2 (addInfo), then 1 (addType).
        super(component, view, 0, (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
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
        sViewsWithIds.put(R.id.tv_storeIntroduce_item_addType, 1);
        sViewsWithIds.put(R.id.tv_storeIntroduce_item_addInfo, 2);
        sViewsWithIds.put(R.id.tv_storeIntroduce_item_addDistance, 3);
    }
}
