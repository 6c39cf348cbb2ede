/*
 * Binds a voucher screen: a root LinearLayout with a list, a RelativeLayout and two text views,
 * all passed to the parent binding. Slot 0, the root, is the only one found by binding tag; the
 * other four come from ids. setVariable accepts variable id 3 as a MessageDialog and rejects all
 * others. Nothing in executeBindings reads that value, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import app.ui.dialog.MessageDialog;
import com.merchant.yeyan.R;

public class StoreVoucherBinding extends FragmentCouponBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_store_voucher, 1);
        sViewsWithIds.put(R.id.rl_empty_voucher, 2);
        sViewsWithIds.put(R.id.tv_emptyTip, 3);
        sViewsWithIds.put(R.id.tv_store_voucher, 4);
    }

    public long mDirtyFlags = -1;

    public StoreVoucherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public StoreVoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[2]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // The root was located by its binding tag, which is cleared once mapping is done. The
        // parent holds it as layoutRoot.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2L is the full-rebind bit. Any nonzero value keeps hasPendingBindings true until
            // executeBindings resets it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of another type throws ClassCastException, while null passes the cast. Any other
        // id returns false.
        if (3 == variableId) {
            setViewModel((MessageDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MessageDialog viewModel) {
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
