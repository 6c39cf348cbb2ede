/*
 * Binds a store introduction list item. mapBindings fills four slots: the tagged root LinearLayout
 * at 0, and the picture, tag name and tag list views at 1 to 3 from the id table. The superclass
 * RecordItemBinding takes slots 1, 3 and 2 in that parameter order, and the root is kept in mRoot.
 * No data is bound, so the dirty flags only track whether executeBindings has run.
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

public class StoreIntroItemBinding extends RecordItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.merchant.yeyan.R.id.iv_store_intro_item_Pic, 1);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_store_intro_item_tagName, 2);
        sViewsWithIds.put(com.merchant.yeyan.R.id.rv_store_intro_item_tagList, 3);
    }
    // views
    @NonNull
    public final LinearLayout mRoot;

    // variables
    public long mDirtyFlags = -1L;


    public StoreIntroItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Four slots: the root plus the three id-mapped views, whose highest index is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public StoreIntroItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the initial value of -1 with bit 1. The next executeBindings() call clears it, since there is
     * nothing to bind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
