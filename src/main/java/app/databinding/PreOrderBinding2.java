/*
 * Binds the pre-order summary: a root LinearLayout whose content LinearLayout includes the
 * card_pre_order_item layout, plus store name, price, voucher, payment and remark views.
 * mapBindings fills thirteen slots: the root at 0, the content layout at 1, the included item's
 * binding at 2, and slots 3 to 12 from VIEWS_WITH_IDS. Each binding step is passed on to the
 * included binding: invalidateAll invalidates it too, hasPendingBindings reports its pending work,
 * and executeBindings runs it after clearing this binding's own flag.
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

public class PreOrderBinding2 extends IncludeTabBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new IncludedLayouts(13);
        // The include sits inside the view in slot 1, and its binding goes to slot 2, which the
        // constructor casts to CardPreOrderItemBinding.
        INCLUDES.setIncludes(1, new String[]{"card_pre_order_item"}, new int[]{2}, new int[]{R.layout.card_pre_order_item});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_preSet_storeName, 3);
        VIEWS_WITH_IDS.put(R.id.tv_preSet_xiaoji, 4);
        VIEWS_WITH_IDS.put(R.id.tv_preSet_voucher, 5);
        VIEWS_WITH_IDS.put(R.id.tv_preSet_totalPrice, 6);
        VIEWS_WITH_IDS.put(R.id.tv_preSet_voucherMoney, 7);
        VIEWS_WITH_IDS.put(R.id.ll_preSet_shifu, 8);
        VIEWS_WITH_IDS.put(R.id.tv_preSet_shifuMoney, 9);
        VIEWS_WITH_IDS.put(R.id.tv_preSet_shifuType, 10);
        VIEWS_WITH_IDS.put(R.id.ll_preSet_remark, 11);
        VIEWS_WITH_IDS.put(R.id.tv_preSet_remark, 12);
    }

    @NonNull
    public final LinearLayout contentLayout;
    public long mDirtyFlags;

    public PreOrderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    public PreOrderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count given to the parent, where bindings without an include
        // pass 0.
        super(bindingComponent, root, 1, (CardPreOrderItemBinding) bindings[2], (LinearLayout) bindings[11], (LinearLayout) bindings[8], (LinearLayout) bindings[0], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Slot 1 hosts the include; it is kept here and its mapping tag is cleared like the
        // root's.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 2 (bit 1) rather than 1; hasPendingBindings only tests for nonzero, so either
            // value counts as pending.
            this.mDirtyFlags = 2L;
        }
        // Marks the included item dirty too, so that the rebind requested next refreshes both
        // bindings.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The lock is already released here, so this binding's monitor is not held while the child
        // takes its own.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Runs the child's pending bindings; without this, the included item would stay pending
        // after this binding is cleared.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
