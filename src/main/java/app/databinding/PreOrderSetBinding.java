/*
 * Binds a pre-order settings screen: a LinearLayout root holding three radio buttons and a
 * RecyclerView, each found by ID. mapBindings fills five slots, and the second constructor hands
 * slots 1 to 4 to the superclass in table order, keeping slot 0 as rootLayout. invalidateAll()
 * sets dirtyFlags and requests a rebind. executeBindings() only clears the flag, and
 * hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.merchant.yeyan.R;

public class PreOrderSetBinding extends RadioListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // The three radio buttons take slots 1 to 3 and the list takes slot 4, matching the casts
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        PreOrderSetBinding.sViewsWithIds.put(R.id.rb_preOrderSet_rb1, 1);
        PreOrderSetBinding.sViewsWithIds.put(R.id.rb_preOrderSet_rb2, 2);
        PreOrderSetBinding.sViewsWithIds.put(R.id.rb_preOrderSet_rb3, 3);
        PreOrderSetBinding.sViewsWithIds.put(R.id.rv_preOrderSet_set, 4);
    }

    public PreOrderSetBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, PreOrderSetBinding.sIncludes, PreOrderSetBinding.sViewsWithIds));
    }

    public PreOrderSetBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each cast throws ClassCastException if the view under that ID is not of the expected
        // type; for example, slot 4 must be a RecyclerView.
        super(bindingComponent, root, 0, (RadioButton) bindings[1], (RadioButton) bindings[2], (RadioButton) bindings[3], (RecyclerView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Runs last, once every field is assigned, to mark the binding dirty for its first pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for any variable ID and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
