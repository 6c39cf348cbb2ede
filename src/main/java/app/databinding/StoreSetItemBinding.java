/*
 * Binds a store item row: a LinearLayout root holding a rounded-corner image and four TextViews
 * found by id. mapBindings fills six slots; the tagged root in slot 0 is kept as storeSetRoot, and
 * slots 1 to 5 are cast and passed to the superclass in its own order. invalidateAll,
 * executeBindings and hasPendingBindings share mDirtyFlags under the instance lock. Invalidating
 * sets the flag and requests a rebind, and executing clears it without binding any values.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;

import android.databinding.DataBindingComponent;

public class StoreSetItemBinding extends RoundImageInfoBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout storeSetRoot;
    /**
     * Every bit is set at creation; the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.riv_storeSet_pic, 1);
        sViewsWithIds.put(R.id.tv_storeSet_item_name, 2);
        sViewsWithIds.put(R.id.tv_storeSet_item_price, 3);
        sViewsWithIds.put(R.id.tv_storeSet_item_oriPrice, 4);
        sViewsWithIds.put(R.id.tv_storeSet_item_pre, 5);
    }

    public StoreSetItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View storeSetRoot) {
        this(dataBindingComponent, storeSetRoot, mapBindings(dataBindingComponent, storeSetRoot, 6, sIncludes, sViewsWithIds));
    }

    public StoreSetItemBinding(DataBindingComponent dataBindingComponent, View storeSetRoot, Object[] varArgs) {
        // The views are passed as pic (1), name (2), oriPrice (4), pre (5) and price (3), so slot
        // 3 goes last even though its id is mapped third.
        super(dataBindingComponent, storeSetRoot, 0, (RoundCornnerImageView) varArgs[1],
                (TextView) varArgs[2],
                (TextView) varArgs[4],
                (TextView) varArgs[5],
                (TextView) varArgs[3]);
        this.storeSetRoot = (LinearLayout) varArgs[0];
        this.storeSetRoot.setTag(null);
        // storeSetRoot here is the constructor parameter, which shadows the field, so the binding
        // is registered on the view that was passed in.
        setRootTag(storeSetRoot);
        // Marks the new binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    // Executes the bindings: only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    // Reports whether there are pending bindings.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes no variables: it stores nothing for any id or value and returns true.
        return true;
    }
}
