/*
 * Binds a screen whose RelativeLayout root holds one included layout (root_order_topbar) and three
 * views found by id: a SmartRefreshLayout, a RecyclerView and a ClassicsFooter. mapBindings fills
 * five slots, and the array constructor passes slots 1 to 4 to the base class while keeping slot 0
 * as rootLayout. The single child binding, includedBinding, is invalidated, run and checked
 * together with the local mDirtyFlags.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.merchant.yeyan.R;

public class RecommendBinding extends RefreshFooterListBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    public static final android.util.SparseIntArray viewsById;

    static {
        // The include sits directly inside slot 0, the root, and its binding goes to slot 1, which
        // is why viewsById starts at 2.
        includes.setIncludes(
            0,
            new String[] {"root_order_topbar"},
            new int[] {1},
            new int[] {R.layout.root_order_topbar});
        viewsById = new android.util.SparseIntArray();
        viewsById.put(R.id.refreshLayout, 2);
        viewsById.put(R.id.rv_recommend, 3);
        viewsById.put(R.id.foot, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public RecommendBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsById));
    }
    public RecommendBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the base constructor's parameter order: the footer from slot 4 comes
        // first, the included binding from slot 1 second.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[4]
            , (app.databinding.IncludeToolbarBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so includedBinding, set by super, exists when invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing the flags before running the child means an invalidation during the child's
        // pass sets them again and keeps this binding pending.
        android.databinding.ViewDataBinding.executeBindingsOn(includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after the local flags turn out to be zero; the lock is not held while the
        // child is asked.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero flags alone make hasPendingBindings return true until executeBindings
                // resets them.
                mDirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }
}
