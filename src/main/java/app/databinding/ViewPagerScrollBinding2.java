/*
 * Binds a layout whose root NestedScrollView holds a ViewPager mapped to slot 1. The two-slot
 * array from mapBindings is split: the base class receives the pager, and this class's own
 * scrollRoot field takes the root from slot 0. No expressions are bound, so only the dirty flags
 * change.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;

public class ViewPagerScrollBinding2 extends ActivityBannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    /**
     * Cast from slot 0, so the layout's root must stay a NestedScrollView or construction fails
     * with ClassCastException.
     */
    @NonNull
    public final NestedScrollView scrollRoot;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_pager, 1);
    }

    public ViewPagerScrollBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // The flags are set inside the lock, but the rebind request runs outside it.
        this.requestRebind();
    }

    public ViewPagerScrollBinding2(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ViewPager) bindings[1]);
        this.scrollRoot = (NestedScrollView)bindings[0];
        this.scrollRoot.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        // Returns true for any id and keeps no value.
        return true;
    }
}
