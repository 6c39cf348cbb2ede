/*
 * Binds a store listing item: head and foot views around four text views, under a root linear
 * layout with an inner content layout. mapBindings fills eight slots. The two linear layouts stay
 * in this class, the rest go to the base class, and invalidateAll then schedules the first pass.
 * There are no expressions or variables, so executeBindings only clears the mDirtyFlags word that
 * hasPendingBindings reads.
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

import com.merchant.yeyan.R;

public class ZhaoPinStoreItemBindingImpl extends ZhaoPinStoreItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Numbering starts at 2 because slots 0 and 1 are the root and content layouts, which are
        // found by their layout tags rather than by id.
        sViewsWithIds.put(R.id.v_zhaoPin_head, 2);
        sViewsWithIds.put(R.id.tv_zhaopin_storeItem_storeName, 3);
        sViewsWithIds.put(R.id.tv_zhaopin_storeItem_position, 4);
        sViewsWithIds.put(R.id.tv_zhaopin_storeItem_location, 5);
        sViewsWithIds.put(R.id.tv_zhaopin_storeItem_seeDetail, 6);
        sViewsWithIds.put(R.id.v_zhaoPin_foot, 7);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;

    public long mDirtyFlags = -1L;

    public ZhaoPinStoreItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }
    public ZhaoPinStoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in base-class order: slot 5 comes first and slot 2, the head View, comes last.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (View) bindings[7]
            , (View) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both tagged layouts have their tags cleared before setRootTag attaches this binding to
        // the root.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
            // Stays nonzero until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
