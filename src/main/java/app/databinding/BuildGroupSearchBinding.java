/*
 * Binds a layout whose root LinearLayout holds a content LinearLayout, one included layout
 * (root_tv_top_bar) and five views found by id. The view-only constructor lets mapBindings fill an
 * eight-slot array from includes and viewsById. The array constructor then hands the slots to the
 * base class and keeps slots 0 and 1 itself. mDirtyFlags carries the local state: invalidateAll
 * sets it and marks the included child, executeBindings clears it and runs the child, and
 * hasPendingBindings reports pending work from either.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.merchant.yeyan.R;

public class BuildGroupSearchBinding extends SearchBinding {

    /**
     * Eight slots: 0 and 1 are the tagged layouts, 2 holds the binding for root_tv_top_bar
     * included inside slot 1, and 3 to 7 come from viewsById.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    public static final android.util.SparseIntArray viewsById;

    static {
        includes.setIncludes(
            1,
            new String[] {"root_tv_top_bar"},
            new int[] {2},
            new int[] {R.layout.root_tv_top_bar});
        viewsById = new android.util.SparseIntArray();
        viewsById.put(R.id.edt_buildGroupSearch_search, 3);
        viewsById.put(R.id.rl_buildGroupSearch_result, 4);
        viewsById.put(R.id.iv_buildGroupSearch_empty, 5);
        viewsById.put(R.id.tv_buildGroupSearch_searchKey, 6);
        viewsById.put(R.id.rv_buildGroupSearch_list, 7);
    }
    /**
     * Java runs this initializer after super returns, and the constructor's closing invalidateAll
     * then replaces -1L, so a finished object holds the value set there.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public BuildGroupSearchBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsById));
    }
    public BuildGroupSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 equals the number of included child bindings; the remaining arguments are slots
        // cast to the base constructor's parameter types, in that constructor's order rather than
        // slot order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (app.databinding.IncludeSearchBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Runs last so every field it touches, including the child binding assigned by super, is
        // already set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and returns true without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change requested while
            // the child runs sets them again and keeps this binding pending.
            mDirtyFlags = 0;
        }
        android.databinding.ViewDataBinding.executeBindingsOn(threeText);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The local flags are read under the lock, but the child is asked outside it.
        if (threeText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is marked dirty before requestRebind, so the rebind that follows finds work in
        // the child as well.
        threeText.invalidateAll();
        requestRebind();
    }
}
