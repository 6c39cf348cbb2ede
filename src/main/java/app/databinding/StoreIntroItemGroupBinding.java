/*
 * Binds a store introduction group card: a LinearLayout root with an empty-state image, a
 * RecyclerView and an empty-state text. The array constructor hands the three children to the
 * superclass and keeps the root. No expressions are bound, so each pass only clears the dirty flag
 * that hasPendingBindings checks.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

/**
 * Binding of card_store_intro_item_group.
 */
public class StoreIntroItemGroupBinding extends RecyclerViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 3 line up with the three casts in the array constructor: image, list, text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_store_intro_item_group_emptyImage, 1);
        sViewsWithIds.put(R.id.card_store_intro_item_group_recyclerView, 2);
        sViewsWithIds.put(R.id.card_store_intro_item_group_emptyText, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public StoreIntroItemGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 = the root slot plus three ids; mapBindings places each view found by id at its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public StoreIntroItemGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the plain tag comes before setRootTag, which then attaches this binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, so rootLayout and the superclass fields exist before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
