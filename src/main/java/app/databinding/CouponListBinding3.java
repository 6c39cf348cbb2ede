/*
 * Binds a list screen built from three tagged layouts, a view and a RecyclerView found by ID, and
 * one included layout whose own binding is nested in this one. mapBindings uses both sIncludes and
 * sViewsWithIds to fill six slots. The second constructor hands the included binding, the view and
 * the list to the superclass and keeps the three tagged layouts. invalidateAll(),
 * hasPendingBindings() and executeBindings() each forward to the nested relativeText binding, so
 * it is marked, checked and run together with this one.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.merchant.yeyan.R;

public class CouponListBinding3 extends ListContainerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final RelativeLayout layoutPrimary;
    @NonNull
    public final RelativeLayout layoutSecondary;
    public long dirtyFlags = -1L;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(6)).setIncludes(1, new String[]{"empty_coupon_layout"}, new int[]{4}, new int[]{R.layout.empty_coupon_layout});
        (sViewsWithIds = new SparseIntArray()).put(R.id.lay_gift, 3);
        CouponListBinding3.sViewsWithIds.put(R.id.rv_recommend, 5);
    }

    public CouponListBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, CouponListBinding3.sIncludes, CouponListBinding3.sViewsWithIds));
    }

    public CouponListBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 4 holds the included layout's binding rather than a View, hence the
        // RelativeTextBinding cast. This class passes 1 as the third argument where the other
        // bindings here pass 0.
        super(bindingComponent, root, 1, (RelativeTextBinding) bindings[4], (View) bindings[3], (RecyclerView) bindings[5]);
        this.layoutPrimary = (RelativeLayout) bindings[0];
        this.layoutPrimary.setTag((Object) null);
        this.layoutSecondary = (RelativeLayout) bindings[1];
        this.layoutSecondary.setTag((Object) null);
        this.containerFrame = (FrameLayout) bindings[2];
        this.containerFrame.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; this class writes the value 2.
            this.dirtyFlags = 2L;
        }
        // relativeText is read here, so the superclass constructor must have set it before the
        // constructor's own invalidateAll() call.
        this.relativeText.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // With no local change pending, the answer comes from the included binding.
        return this.relativeText.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the included binding's pending work right away, after this binding's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(this.relativeText);
    }
}
