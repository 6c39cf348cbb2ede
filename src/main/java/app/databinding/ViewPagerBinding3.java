/*
 * Binds a layout whose only mapped child is a ViewPager under a NestedScrollView root. One id
 * takes slot 1, and mapBindings fills a two-slot array. The long constructor passes the pager to
 * the superclass and keeps slot 0 as the root scroll field. The dirty-flag methods share one long
 * under the object lock and bind no data.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;

public class ViewPagerBinding3 extends ViewPagerBinding2  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set until executeBindings() clears them. Guarded by the lock on this.
     */
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.view_pager, 1);
    }
    // views
    @NonNull
    public final android.support.v4.widget.NestedScrollView rootScroll;

    public ViewPagerBinding3(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the pager at 1.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewPagerBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.v4.view.ViewPager) bindings[1]
        );
        this.rootScroll = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clears the plain tag on the root scroll view; setRootTag then attaches this binding to
        // root.
        this.rootScroll.setTag(null);
        setRootTag(root);
        // Last step, after both views are assigned. dirtyFlags goes from -1 to 1 and stays nonzero
        // until executeBindings runs.
        invalidateAll();
    }

    // Nothing to bind; only clears the pending flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    // Marks everything dirty and asks for a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Whether a rebind is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores neither, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

}
