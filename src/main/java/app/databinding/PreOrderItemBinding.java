/*
 * Binds a pre-order item card: a FrameLayout root with a rounded image and seven text views for
 * name, voucher, limit, sign, price, original price and pre-order count. mapBindings fills nine
 * slots: 0 for the root, and 1 to 8 in the order of the ID table. The second constructor passes
 * slots 1 to 8 to the superclass in the superclass's own order. Rebinding evaluates nothing, and
 * only dirtyFlags moves between 1 and 0 under the instance lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;

public class PreOrderItemBinding extends CardPreOrderItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // The constructor indexes the array by these slot numbers, so renumbering an entry means
        // changing both this table and the casts below.
        sViewsWithIds = new SparseIntArray();
        PreOrderItemBinding.sViewsWithIds.put(R.id.riv_preOrderItem_pic, 1);
        PreOrderItemBinding.sViewsWithIds.put(R.id.tv_preOrderItem_name, 2);
        PreOrderItemBinding.sViewsWithIds.put(R.id.tv_preOrderItem_voucher, 3);
        PreOrderItemBinding.sViewsWithIds.put(R.id.tv_preOrderItem_limit, 4);
        PreOrderItemBinding.sViewsWithIds.put(R.id.tv_preOrderItem_sign, 5);
        PreOrderItemBinding.sViewsWithIds.put(R.id.tv_preOrderItem_price, 6);
        PreOrderItemBinding.sViewsWithIds.put(R.id.tv_preOrderItem_oriPrice, 7);
        PreOrderItemBinding.sViewsWithIds.put(R.id.tv_preOrderItem_preNum, 8);
    }

    public PreOrderItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, PreOrderItemBinding.sIncludes, PreOrderItemBinding.sViewsWithIds));
    }

    public PreOrderItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Order passed: image (1), limit (4), name (2), original price (7), pre-order count (8),
        // price (6), sign (5), voucher (3).
        super(bindingComponent, root, 0, (RoundCornnerImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() return true; this class uses 1.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
    }
}
