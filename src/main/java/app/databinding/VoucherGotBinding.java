/*
 * Binds a voucher item: a LinearLayout root with a background layout, four TextViews and a
 * CheckedTextView found by id. mapBindings fills seven slots; the tagged root in slot 0 is kept as
 * voucherRoot, and slots 1 to 6 are cast and passed to the superclass in its own order. The three
 * lifecycle methods share mDirtyFlags under the instance lock. invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it without binding values, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

import android.databinding.DataBindingComponent;

public class VoucherGotBinding extends ItemStoreVoucherGotBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout voucherRoot;
    /**
     * Every bit is set at creation; the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_storeVoucherGot_bg, 1);
        sViewsWithIds.put(R.id.tv_storeVoucherGot_moneyTap, 2);
        sViewsWithIds.put(R.id.tv_storeVoucherGot_money, 3);
        sViewsWithIds.put(R.id.tv_storeVoucherGot_name, 4);
        sViewsWithIds.put(R.id.tv_storeVoucherGot_description, 5);
        sViewsWithIds.put(R.id.cbTv_storeVoucherGot_get, 6);
    }

    public VoucherGotBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View voucherRoot) {
        this(dataBindingComponent, voucherRoot, mapBindings(dataBindingComponent, voucherRoot, 7, sIncludes, sViewsWithIds));
    }

    public VoucherGotBinding(DataBindingComponent dataBindingComponent, View voucherRoot, Object[] varArgs) {
        // The CheckedTextView from slot 6 comes first and the view from slot 1 second, then
        // description (5), money (3), moneyTap (2) and name (4). Slot 1 is cast to RelativeLayout,
        // so the view with that id must be one, or construction fails with ClassCastException.
        super(dataBindingComponent, voucherRoot, 0,
                (CheckedTextView) varArgs[6],
                (RelativeLayout) varArgs[1],
                (TextView) varArgs[5],
                (TextView) varArgs[3],
                (TextView) varArgs[2],
                (TextView) varArgs[4]);
        this.voucherRoot = (LinearLayout) varArgs[0];
        this.voucherRoot.setTag(null);
        // voucherRoot here is the constructor parameter, which shadows the field, so the binding
        // is registered on the view that was passed in.
        setRootTag(voucherRoot);
        // Marks the new binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    // Executes the bindings: only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    // Reports whether there are pending bindings.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes no variables: it stores nothing for any id or value and returns true.
        return true;
    }
}
