/*
 * Binds a ConstraintLayout root, a LinearLayout body, an included empty-data layout and a
 * RecyclerView to RecommendListBindingBase. mapBindings fills four slots and inflates the include
 * into its own child binding at slot 2. Each step that affects this binding is forwarded to that
 * child: invalidateAll invalidates it and executeBindings runs its bindings. hasPendingBindings
 * reports true while the child is pending, even when this binding is clean.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.merchant.yeyan.R;

public class RecommendListBinding4 extends RecommendListBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // the layout at index 1 hosts the included empty_data_layout, stored at binding index 2
        sIncludes.setIncludes(1, new String[]{"empty_data_layout"}, new int[]{2}, new int[]{R.layout.empty_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_recommend, 3);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout bodyLayout;

    public RecommendListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RecommendListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base one local field. bindings[2] is already a child binding object
        // rather than a view, hence the RelativeItemBinding cast.
        super(bindingComponent, root, 1
                , (RelativeItemBinding) bindings[2]
                , (RecyclerView) bindings[3]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyLayout = (LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
        // Executes the child right away, so it is current when this binding's pass ends.
        ViewDataBinding.executeBindingsOn(this.emptyLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is 2 rather than 1 because the one local field takes bit 0, so the
                // full-rebind mark sits in bit 1.
                this.mDirtyFlags = 2L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
