/*
 * Concrete binding for a refreshable list screen whose layout includes empty_coupon_layout as a
 * nested binding. mapBindings fills a 6-slot array from the tables below. The constructor passes
 * slots 1 to 5 to FooterListBinding and keeps the root. executeBindings, hasPendingBindings and
 * invalidateAll each act on this binding and then on the nested one.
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

import com.merchant.yeyan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * Binding of home_find_sub_frag.
 */
public class CouponListBinding extends FooterListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 6 to match the bindings array; setIncludes(0, ...) places the include inside the
        // view in slot 0, the root, and puts its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[] {"empty_coupon_layout"}
                , new int[] {2}
                , new int[] {R.layout.empty_coupon_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is absent from this list because the include fills it, so the ids are 1, 3, 4 and
        // 5.
        sViewsWithIds.put(R.id.home_find_sub_frag_classicsFooter, 1);
        sViewsWithIds.put(R.id.home_find_sub_frag_llEmptyContainer, 3);
        sViewsWithIds.put(R.id.home_find_sub_frag_refreshLayout, 4);
        sViewsWithIds.put(R.id.home_find_sub_frag_recyclerView, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Holds the nested binding from slot 2 so the override methods can pass each call down to it.
     */
    private final ViewDataBinding[] includedBindings;
    public long mDirtyFlags = -1L;

    public CouponListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CouponListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ClassicsFooter) bindings[1]
                , (RelativeTextBinding) bindings[2]
                , (View) bindings[3]
                , (SmartRefreshLayout) bindings[4]
                , (RecyclerView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Must be set before invalidateAll below, which loops over this array; calling
        // invalidateAll first would throw a NullPointerException.
        this.includedBindings = new ViewDataBinding[] {(ViewDataBinding) bindings[2]};
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the nested binding's pending work after clearing this binding's own flag.
        for (ViewDataBinding included : includedBindings) {
            executeBindingsOn(included);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending if either binding still has work; for example, a flag of 0 here with an
        // invalidated include still returns true.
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
            mDirtyFlags = 1L;
        }
        for (ViewDataBinding included : includedBindings) {
            included.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
