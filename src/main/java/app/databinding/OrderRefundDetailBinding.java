/*
 * Binds a coordinator-based screen with three included layouts: two inside the content
 * LinearLayout in slot 1 and one inside the AppBarLayout in slot 2. mapBindings fills a seven-slot
 * array. The base class receives the app bar, the CoordinatorLayout from slot 6 and the three
 * child bindings, while this class keeps the root and content layouts. setVariable accepts only id
 * 3. invalidateAll, executeBindings and hasPendingBindings each handle the local mDirtyFlags and
 * then the three children in the same order.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.order_refund.OrderRefundDetailActivity;

public class OrderRefundDetailBinding extends CoordinatorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public static final android.util.SparseIntArray viewsById;

    static {
        // Slot 1 contains root_order_payed_statebar and root_order_refund_steps, bound into slots
        // 4 and 5; slot 2 contains root_order_topbar, bound into slot 3.
        includes.setIncludes(
            1,
            new String[] {"root_order_payed_statebar", "root_order_refund_steps"},
            new int[] {4, 5},
            new int[] {R.layout.root_order_payed_statebar, R.layout.root_order_refund_steps});
        includes.setIncludes(
            2,
            new String[] {"root_order_topbar"},
            new int[] {3},
            new int[] {R.layout.root_order_topbar});
        // R.id.root is the only id lookup and fills slot 6, the CoordinatorLayout.
        viewsById = new android.util.SparseIntArray();
        viewsById.put(R.id.root, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public OrderRefundDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsById));
    }
    public OrderRefundDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 equals the count of child bindings, which come from slots 3, 4 and 5.
        super(bindingComponent, root, 3
            , (android.support.design.widget.AppBarLayout) bindings[2]
            , (app.databinding.IncludeStatusBinding) bindings[4]
            , (app.databinding.RecyclerHeaderBinding) bindings[5]
            , (android.support.design.widget.CoordinatorLayout) bindings[6]
            , (app.databinding.IncludeToolbarBinding) bindings[3]
            );
        // appBar is a base-class field, so its tag can only be cleared after super returns.
        this.appBar.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is handled: setVariable(3, activity) returns true after the cast, and any
        // other id returns false. Under id 3, null passes the cast, but an object of another type
        // throws ClassCastException.
        if (3 == variableId) {
            setActivity((com.welvevan.yeyan.ui.activity.order_refund.OrderRefundDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable OrderRefundDetailActivity ac) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run after the local flags are cleared, in the same order that invalidateAll
        // marks them.
        android.databinding.ViewDataBinding.executeBindingsOn(contentBinding);
        android.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
        android.databinding.ViewDataBinding.executeBindingsOn(navBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside the lock, and the check stops at the first child that
        // has work.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (navBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set before the three children are invalidated and before requestRebind, so the
                // coming pass finds both this binding and its children dirty.
                mDirtyFlags = 0x10L;
        }
        contentBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        navBinding.invalidateAll();
        requestRebind();
    }
}
