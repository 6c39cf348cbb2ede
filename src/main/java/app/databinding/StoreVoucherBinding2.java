/*
 * Binds a layout of a root linear layout, a relative layout and five text views, with no bound
 * variables. The constructor maps seven slots, passes six of them to ItemVoucherBinding and keeps
 * the root in mRootView. executeBindings, hasPendingBindings and invalidateAll share one dirty
 * flag under the instance lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

public class StoreVoucherBinding2 extends ItemVoucherBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six ids take slots 1 to 6; with the root in slot 0, that makes the count of 7 given to
        // mapBindings.
        sViewsWithIds.put(R.id.ll_storeVoucher_bg, 1);
        sViewsWithIds.put(R.id.tv_storeVoucher_moneyTap, 2);
        sViewsWithIds.put(R.id.tv_storeVoucher_money, 3);
        sViewsWithIds.put(R.id.tv_storeVoucher_limit, 4);
        sViewsWithIds.put(R.id.tv_storeVoucher_description, 5);
        sViewsWithIds.put(R.id.tv_storeVoucher_get, 6);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mRootView;

    public StoreVoucherBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public StoreVoucherBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the base constructor's: the relative layout in slot 1 comes first, then the
        // text views in slots 5, 6, 4, 3 and 2.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The root is not among the base arguments, so this class keeps its own reference and
        // clears its tag here.
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x1 rather than -1 still makes hasPendingBindings return true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
