/*
 * Binds a list screen made of a LinearLayout root, an included toolbar layout and a recycler view.
 * It binds no variables of its own, so its flag only records a pending reset, and each pass clears
 * it and then runs the include's bindings. hasPendingBindings, invalidateAll and executeBindings
 * all reach the include through the emptyState field of the base class.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.live.LiveListActivity;

public class LiveListBinding extends EmptyStateListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The layout_toolbar include fills slot 1 and sits inside the root at slot 0. The recycler
        // view takes slot 2 by id, which gives the array size of 3.
        sIncludes.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 1 }, new int[] { R.layout.layout_toolbar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout root;

    public LiveListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LiveListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the number of observable local fields the base class tracks, here
        // 1.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (IncludeHeaderBinding) bindings[1]
            );
        // The root at slot 0 is found by tag, so its tag is cleared after it is stored.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * This initializer runs only after the superclass constructor returns, so a call made from
     * there sees 0. The constructor's invalidateAll() call then replaces -1 with 0x4.
     */
    public long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's own pending work counts too, so a pending toolbar rebind keeps this true
        // even when this binding's flags are 0.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Resets the include as well, so the next pass refreshes it.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // executeBindingsOn runs the include's pending bindings immediately, inside this pass.
        ViewDataBinding.executeBindingsOn(emptyState);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Id 3 is accepted and the call returns true. setActivity here has no body, so no flag
            // is set and no rebind is requested.
            if (3 == variableId) {
                setActivity((LiveListActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setActivity(@Nullable LiveListActivity Activity) {
    }

}
