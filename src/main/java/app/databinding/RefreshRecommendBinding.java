/*
 * Binds a list screen whose linear layout includes an empty-data layout. The static setup
 * registers that include at slot 2 and maps the refresh layout and recycler view to slots 3 and 4.
 * This binding also drives its included binding, includeRefreshList: executeBindings runs it,
 * hasPendingBindings asks it, and invalidateAll marks it dirty. That field must therefore be set
 * by the super call before any of these methods run.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.merchant.yeyan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshRecommendBinding extends FragmentRefreshListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final LinearLayout linearRoot;

    static {
        // 5 is the slot count; include index 1 refers to slot 1, which the array constructor casts
        // to LinearLayout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // the empty-data layout is included into view 1 and bound at index 2
        includedLayouts.setIncludes(1, new String[]{"empty_data_layout"}, new int[]{2}, new int[]{R.layout.empty_data_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.refreshLayout, 3);
        viewIdMap.put(R.id.rv_recommend, 4);
    }

    public RefreshRecommendBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs after this binding's flags are cleared, so the included layout is rebound in the
        // same pass.
        ViewDataBinding.executeBindingsOn(includeRefreshList);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        // Checked outside the lock, so a pending rebind in the included binding alone also makes
        // this return true.
        if (includeRefreshList.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 (value 2) rather than bit 0. The included binding is marked through its
            // own invalidateAll() before requestRebind() runs.
            this.dirtyFlags = 2L;
        }
        includeRefreshList.invalidateAll();
        requestRebind();
    }

    public RefreshRecommendBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes a local field count of 1 rather than 0; the included binding arrives from slot 2
        // as an EmptyDataLayoutBinding.
        super(bindingComponent, view, 1, (EmptyDataLayoutBinding) bindings[2],
                (SmartRefreshLayout) bindings[3], (RecyclerView) bindings[4]);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.linearRoot = (LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        this.setRootTag(view);
        // This call reaches includeRefreshList.invalidateAll(), so it relies on the super call
        // having already stored the included binding.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        return true;
    }
}
