/*
 * Binds a refreshable list screen with a top bar include and a classic footer. The static tables
 * map the inflated tree into five slots. The constructors pass the footer, the included binding,
 * the refresh layout and the recycler view to RefreshFooterBinding and keep the root layout here.
 * Its dirtyFlags mask only ties invalidation, pending checks and execution to the included top bar
 * binding.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.merchant.yeyan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class RecommendFragmentBinding extends RefreshFooterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots. Slot 0 is the root and hosts the root_order_topbar include, whose binding
        // goes into slot 1.
        sIncludes  = new ViewDataBinding.IncludedLayouts(5);
        String[] includeLayouts=new String[]{"root_order_topbar"};
        sIncludes.setIncludes(0, includeLayouts, new int[]{1},
            new int[]{R.layout.root_order_topbar});
    sViewsWithIds = new SparseIntArray();

        // Views found by id fill slots 2 to 4; the footer takes slot 4, the last index that fits a
        // size of 5.
        sViewsWithIds.put(R.id.refreshLayout,2);
        sViewsWithIds.put(R.id.rv_recommend,3);
        sViewsWithIds.put(R.id.foot,4);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces it with 2.
     */
    public long dirtyFlags = -1L;
    public RecommendFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,5,sIncludes,sViewsWithIds));
    }

    public RecommendFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the static tables: 4 is the footer, 1 the include, 2 the
        // refresh layout, 3 the list. The superclass takes them in this order, not in slot order.
        super(bindingComponent, root, 1
            , (ClassicsFooter) bindings[4]
            , (ItemBinding) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];

        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();

    }




    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only flag, and executeBindings never tests it. A non-zero value only
            // makes hasPendingBindings return true until the next pass.
            this.dirtyFlags = 2L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includedBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as set and stores nothing.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is this binding's only work of its own. The included top bar then
        // runs its pending bindings.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.includedBinding);

    }
}
