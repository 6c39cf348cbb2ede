/*
 * Binds the pay-order layout, which has no variables of its own. The binding exists to locate the
 * views and keep the included toolbar binding in step. invalidateAll(), hasPendingBindings() and
 * executeBindings() each act on this binding's mDirtyFlags and then pass the same request on to
 * topBar.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.merchant.yeyan.R;

public class PayOrderLayoutBindingImpl extends PayOrderLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root_order_topbar include inside slot 0's view is bound into slot 1, which becomes
        // topBar.
        sIncludes.setIncludes(0, new String[]{"root_order_topbar"}, new int[]{1}, new int[]{R.layout.root_order_topbar});
        sViewsWithIds = new SparseIntArray();
        // The remaining views are found by id. tv_mymoney goes to slot 2, tv_seeAgreement to 3,
        // gridV to 4 and tv_payMoney to 5.
        sViewsWithIds.put(R.id.tv_mymoney, 2);
        sViewsWithIds.put(R.id.tv_seeAgreement, 3);
        sViewsWithIds.put(R.id.gridV, 4);
        sViewsWithIds.put(R.id.tv_payMoney, 5);
    }

    public PayOrderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 the toolbar include and 2 to 5 the views found
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PayOrderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.GridView) bindings[4]
                , (app.databinding.IncludeToolbarBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing of its own is bound, so the flags are only reset. The toolbar's pending work
            // runs through executeBindingsOn().
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(topBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar counts as pending here as well, so a check on this
        // binding also covers the include.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // topBar's invalidateAll() runs before this binding's requestRebind(), so the include is flagged along with this
        // binding.
        topBar.invalidateAll();
        requestRebind();
    }

    // This layout binds no variables, so every variable id is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
