/*
 * Binds a recommendation list: a ConstraintLayout root, a LinearLayout that includes
 * empty_data_layout, a SmartRefreshLayout and a RecyclerView. mapBindings fills five slots. The
 * include inside slot 1 lands in slot 2 and goes to RefreshRecyclerBinding4 together with the
 * refresh layout (slot 3) and the list (slot 4). invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's flag and then on itemBinding, the child binding held
 * by the parent class.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.merchant.yeyan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendListBinding3 extends RefreshRecyclerBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // Declares one include under the view in slot 1; its binding is stored at slot 2, and its
        // layout id is R.layout.empty_data_layout.
        INCLUDES.setIncludes(1, new String[]{"empty_data_layout"}, new int[]{2}, new int[]{R.layout.empty_data_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.refreshLayout, 3);
        VIEWS_WITH_IDS.put(R.id.rv_recommend, 4);
    }

    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final LinearLayout linearRoot;
    public long mDirtyFlags;

    public RecommendListBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public RecommendListBinding3(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count; the casts must match the slots set up in the static
        // block.
        super(dataBindingComponent, root, 1, (EmptyDataLayoutBinding) bindings[2], (SmartRefreshLayout) bindings[3], (android.support.v7.widget.RecyclerView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        // Slot 1 is the LinearLayout that hosts the include; it is kept here and its mapping tag
        // is cleared.
        this.linearRoot = (LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 2, not 1; any nonzero value makes hasPendingBindings return true.
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated first, so the rebind requested next finds both bindings dirty.
        this.itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the child alone is enough to keep this binding pending.
        if (this.itemBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Without this call, the empty-data child would stay pending after this binding's flag is
        // cleared.
        ViewDataBinding.executeBindingsOn(this.itemBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
