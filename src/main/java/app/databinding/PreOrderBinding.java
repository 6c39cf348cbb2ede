/*
 * Binds a layout of 13 slots that includes a nested card layout. IncludedLayouts places the
 * included binding at slot 2 inside the view at slot 1, and the constructor passes that binding
 * first to PreOrderBase. This binding has no variables of its own. invalidateAll,
 * hasPendingBindings and executeBindings each also call the inherited cardPreSetGoodList, so the
 * nested layout is invalidated, checked and executed in the same cycle.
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

public class PreOrderBinding extends PreOrderBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The view at slot 1 holds one include named card_pre_order_item. Its binding is stored at
        // slot 2 and inflated from that layout resource.
        includes.setIncludes(1,
                new String[]{"card_pre_order_item"},
                new int[]{2},
                new int[]{com.merchant.yeyan.R.layout.card_pre_order_item});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_preSet_storeName, 3);
        viewsWithIds.put(R.id.tv_preSet_xiaoji, 4);
        viewsWithIds.put(R.id.tv_preSet_voucher, 5);
        viewsWithIds.put(R.id.tv_preSet_totalPrice, 6);
        viewsWithIds.put(R.id.tv_preSet_voucherMoney, 7);
        viewsWithIds.put(R.id.ll_preSet_shifu, 8);
        viewsWithIds.put(R.id.tv_preSet_shifuMoney, 9);
        viewsWithIds.put(R.id.tv_preSet_shifuType, 10);
        viewsWithIds.put(R.id.ll_preSet_remark, 11);
        // Slot 12 is the highest, matching the count of 13 passed to mapBindings.
        viewsWithIds.put(R.id.tv_preSet_remark, 12);
    }
    /**
     * Starts with every bit set, so work is pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public PreOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    public PreOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count where the other bindings in this package pass 0. That
        // reserves one observed-field slot in ViewDataBinding.
        super(bindingComponent, root, 1,
                (CardPreOrderItemBinding) bindings[2],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[0],
                (TextView) bindings[12],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[4]);
        this.innerLayout.setTag(null);
        // Slot 0 goes to the superclass, while rootLayout takes slot 1, the LinearLayout that
        // contains the include.
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, then also invalidates the nested binding so its views are redone
                // on the next pass.
                mDirtyFlags = 0x2L;
        }
        cardPreSetGoodList.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // the included item layout may still have bindings of its own to run
        if (cardPreSetGoodList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work in this same pass, after this binding's own flags
        // are cleared.
        ViewDataBinding.executeBindingsOn(cardPreSetGoodList);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        return true;
    }
}
