/*
 * Binds an order list screen whose parent binding supplies a refresh layout, a recycler, a banner,
 * a footer and two included layouts: a top bar and an empty-data view. There are no variables.
 * Construction maps 8 slots and stores the root and bottom layouts in this class. The invalidate,
 * pending and execute methods handle the single own bit 0x4, then forward to the two included
 * bindings.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.merchant.yeyan.R;

public class OrderListBinding3 extends RefreshListBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: root at 0 and bottom layout at 1; the top bar include goes into slot 2 under
        // the root, and the empty-data include into slot 3 under slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0
            , new String[] {"root_order_topbar"}
            , new int[] {2}
            , new int[] {R.layout.root_order_topbar});
        sIncludes.setIncludes(
            1
            , new String[] {"empty_data_layout"}
            , new int[] {3}
            , new int[] {R.layout.empty_data_layout});
        sViewsWithIds = new android.util.SparseIntArray();
    // Plain views found by id fill slots 4 to 7.
    sViewsWithIds.put(R.id.iv_banner, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rv_recommend, 6);
        sViewsWithIds.put(R.id.foot, 7);
    }
    @NonNull
    public final android.widget.LinearLayout   bottomLayout;
    @NonNull
    public final android.widget.RelativeLayout   rootLayout;

    public OrderListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public OrderListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 equals the two included bindings in slots 2 and 3.
        super(bindingComponent, root, 2
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (EmptyDataLayoutBinding) bindings[3]
            , (IncludeToolbarBinding) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            );
        // These two layouts are fields of this class, so they are read after super and their tags
        // are cleared.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set; any nonzero value counts as pending until executeBindings
                // runs.
                mDirtyFlags = 0x4L;
        }
        // Both included bindings are invalidated as well, so a full rebind also refreshes them.
        refreshFooter.invalidateAll();
        refreshHeader.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts, even when this binding's own flag is
        // clear.
        if (refreshFooter.hasPendingBindings()) {
            return true;
        }
        if (refreshHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, so callers always get true.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared without being read because nothing here depends on it; the
            // children then flush their own bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(refreshFooter);
        executeBindingsOn(refreshHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
