/*
 * Binds a RelativeLayout root that wraps a SmartRefreshLayout and two included layouts, a top bar
 * and a job-ad detail item, with no variables of its own. mapBindings fills a four-slot array that
 * the three-argument constructor passes by index to the superclass. Executing, checking and
 * invalidating bindings each handle the local dirty flags first and then the two included
 * bindings, always toolbar before header.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.merchant.yeyan.R;

public class JobAdDetailBinding extends HeaderListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        sIncludes = new IncludedLayouts(4);
        // Slot 0 includes the top bar at index 2, and slot 1, the refresh layout, includes the
        // detail item at index 3. No views are looked up by id, so sViewsWithIds stays null.
        sIncludes.setIncludes(0, new String[]{"root_order_topbar"}, new int[]{2}, new int[]{R.layout.root_order_topbar});
        sIncludes.setIncludes(1, new String[]{"item_job_ad_detail"}, new int[]{3}, new int[]{R.layout.item_job_ad_detail});
        sViewsWithIds = null;
    }

    public JobAdDetailBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedToolbar);
        // Both included bindings are flushed in the same pass as this one, so their views update
        // together.
        ViewDataBinding.executeBindingsOn(headerBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
        // Returns at the first dirty source, checking this binding, then the toolbar, then the
        // header.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding dirty; the included bindings are invalidated
            // separately below.
            this.mDirtyFlags = 4;
        }
        this.includedToolbar.invalidateAll();
        this.headerBar.invalidateAll();
        this.requestRebind();
    }

    public JobAdDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The indices must match sIncludes: 3 is the included detail item, 2 the included top bar,
        // and 1 the refresh layout that holds the detail include.
        super(component, root, 2, (OrderListBinding2) bindings[3]
            , (ItemBinding) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The refresh layout occupies binding slot 1, so its tag is cleared just like the root's.
        this.refreshLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
