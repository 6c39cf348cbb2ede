/*
 * Binds a layout whose RelativeLayout root holds an included top bar, an EditText and a TextView,
 * with no variables of its own. The two-argument constructor has mapBindings collect the views
 * into a four-slot array, and the three-argument constructor hands them to the superclass by
 * index. A binding pass only clears the dirty flag and then forwards to the included top bar's
 * binding.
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

public class AddConfirmBinding extends InputBinding {

    /**
     * Slot 0, the root, includes root_order_topbar at array index 1; the array holds four views in
     * all.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"root_order_topbar"}, new int[]{1}, new int[]{R.layout.root_order_topbar});
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to fixed array slots: the edit field at 2 and the add button at 3,
        // which the constructor reads back by the same indices.
        sViewsWithIds.put(R.id.edt_confirmContent, 2);
        sViewsWithIds.put(R.id.tv_add_btn, 3);
    }

    public AddConfirmBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 4 must match the size given to IncludedLayouts, because the other constructor reads
        // indices 0 to 3.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so the pass clears the flags and then lets the
            // included top bar flush its own pending work.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
        // The initial -1 makes a new instance report pending work until its first executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
        if (includedToolbar.hasPendingBindings()) {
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
            // Any nonzero value marks this binding dirty; the included top bar is invalidated too,
            // so both rebind in the scheduled pass.
            this.mDirtyFlags = 2;
        }
        this.includedToolbar.invalidateAll();
        this.requestRebind();
    }

    public AddConfirmBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (android.widget.EditText) bindings[2]
            , (ItemBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it, then setRootTag ties the root to
        // this binding before the first rebind is requested.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
