/*
 * Builds the binding for the group member list screen from its inflated root. It passes a search
 * box, a refresh footer, an included top bar, a linear layout, the refresh layout and the list to
 * RefreshListBinding4. Static tables tell mapBindings which slot of a 7-slot array each view goes
 * to. The binding tracks a single dirty flag, binds no variables, and forwards execute, pending
 * checks and invalidation to its one included binding.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.merchant.yeyan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * Binding of activity_trans_group_member_list.
 */
public class BuildGroupBinding extends RefreshListBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are 7 slots: 0 is the root, 3 the included root_tv_top_bar, and the rest come from
        // sViewsWithIds. This count must equal the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[] {"root_tv_top_bar"}
                , new int[] {3}
                , new int[] {R.layout.root_tv_top_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 holds the footer and slot 4 the linear layout, so slot order is not layout order.
        // The constructor's casts depend on exactly these numbers.
        sViewsWithIds.put(R.id.edt_buildGroup_search, 1);
        sViewsWithIds.put(R.id.activity_trans_group_member_list_refreshFooter, 2);
        sViewsWithIds.put(R.id.activity_trans_group_member_list_linearLayout, 4);
        sViewsWithIds.put(R.id.activity_trans_group_member_list_refreshLayout, 5);
        sViewsWithIds.put(R.id.activity_trans_group_member_list_recyclerView, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Holds only the binding from slot 3, so the rebind loops reach that included layout.
     */
    private final ViewDataBinding[] includedBindings;
    /**
     * -1 marks the binding as fully dirty until invalidateAll sets it to 1 and executeBindings
     * clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public BuildGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from root; the other constructor then picks views out
        // of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public BuildGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the root_tv_top_bar include, is passed on as an IncludeSearchBinding, and slot 0
        // is kept here as rootLayout.
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
                , (ClassicsFooter) bindings[2]
                , (IncludeSearchBinding) bindings[3]
                , (LinearLayout) bindings[4]
                , (SmartRefreshLayout) bindings[5]
                , (RecyclerView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The same slot 3 object passed to the parent is kept here, so execute, pending checks and
        // invalidation reach it.
        this.includedBindings = new ViewDataBinding[] {(ViewDataBinding) bindings[3]};
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock that hasPendingBindings and invalidateAll use.
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding included : includedBindings) {
            executeBindingsOn(included);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True if this flag is set. Otherwise the result comes from the included top bar,
            // which is checked outside the lock.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        for (ViewDataBinding included : includedBindings) {
            if (included.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets this flag, invalidates the included binding, and then asks for a single rebind
            // of this binding.
            mDirtyFlags = 1L;
        }
        for (ViewDataBinding included : includedBindings) {
            included.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so every id is reported as not taken.
        return false;
    }
}
