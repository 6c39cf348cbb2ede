/*
 * Binds a layout that holds one RecyclerView under a ConstraintLayout root, and the layout has no
 * data expressions. The constructors map two slots, pass the list to RecyclerListBinding2 and keep
 * the root. invalidateAll() sets the dirty flag to 1, hasPendingBindings() reports it, and
 * executeBindings() only clears it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;

public class RecommendBinding2 extends RecyclerListBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces this with
     * 1.
     */
    public long mDirtyFlags = -1;

    public RecommendBinding2(@Nullable android.databinding.DataBindingComponent component, @NonNull View view) {
        // Slot 0 is the root, and slot 1 is rv_recommend.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    public RecommendBinding2(android.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (RecyclerView)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the root's tag once it has been mapped.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Stores no variables, yet reports every id as handled.
        return true;
    }

    static {
        sViewsWithIds.put(R.id.rv_recommend, 1);
    }
}
