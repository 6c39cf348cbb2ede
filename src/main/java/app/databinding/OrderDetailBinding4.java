/*
 * Binds an order detail layout that declares no variables. The root and thirteen id-tagged views
 * are located by mapBindings and handed to the parent binding in the order its constructor
 * expects. The binding pass only clears the dirty flag, so hasPendingBindings turns false after
 * the first pass that follows invalidateAll.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

public class OrderDetailBinding4 extends AbstractOrderDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 13 and slot 0 holds the root, so mapBindings below allocates 14
        // slots. Renumbering these would change which view each cast in the constructor receives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_root_storeName, 1);
        sViewsWithIds.put(R.id.ll_root_time, 2);
        sViewsWithIds.put(R.id.tv_root_time, 3);
        sViewsWithIds.put(R.id.tv_root_userName, 4);
        sViewsWithIds.put(R.id.tv_root_phone, 5);
        sViewsWithIds.put(R.id.tv_root_xiaoji, 6);
        sViewsWithIds.put(R.id.tv_root_voucher, 7);
        sViewsWithIds.put(R.id.tv_root_totalPrice, 8);
        sViewsWithIds.put(R.id.tv_root_voucherMoney, 9);
        sViewsWithIds.put(R.id.tv_root_remark, 10);
        sViewsWithIds.put(R.id.ll_root_payMoney, 11);
        sViewsWithIds.put(R.id.tv_root_zongjia, 12);
        sViewsWithIds.put(R.id.tv_root_shifu, 13);
    }

    public long mDirtyFlags = -1L;

    public OrderDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public OrderDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[11], (LinearLayout) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[12]);
        // Slot 2, the time row, is the only non-root view whose tag this constructor clears.
        this.timeLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first pass is scheduled without any
        // variable being set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id although no variable is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
