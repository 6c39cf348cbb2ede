/*
 * Binds a refreshable list screen that includes a top bar layout. The static tables map the
 * inflated tree into four slots. The constructors pass the included binding, the refresh layout
 * and the recycler view to RefreshListBinding5 and keep the root layout here. The class declares
 * no bound variables of its own; its dirtyFlags mask only ties invalidation and execution to the
 * included binding.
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

public class HomeFragmentBinding3 extends RefreshListBinding5 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots. Slot 0 is the root and hosts the root_order_topbar include, whose binding
        // goes into slot 1.
        sIncludes  = new ViewDataBinding.IncludedLayouts(4);
        String[] includeLayouts=new String[]{"root_order_topbar"};
        sIncludes.setIncludes(0, includeLayouts, new int[]{1},
            new int[]{R.layout.root_order_topbar});
       sViewsWithIds = new SparseIntArray();

       // Views found by id fill slots 2 and 3, both below the size of 4.
       sViewsWithIds.put(R.id.refreshLayout,2);
       sViewsWithIds.put(R.id.rv_recommend,3);

    }



    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces it with 2.
     */
    public long dirtyFlags = -1L;
    public HomeFragmentBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,sIncludes,sViewsWithIds));
    }

    public HomeFragmentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the static tables: slot 1 is the included binding, slot 2 the
        // refresh layout, slot 3 the list.
        super(bindingComponent, root, 1
            , (ItemBinding) bindings[1]
        ,(SmartRefreshLayout) bindings[2],
            (RecyclerView) bindings[3]);
      rootLayout = (RelativeLayout) bindings[0];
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
