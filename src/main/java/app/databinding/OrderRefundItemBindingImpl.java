/*
 * Binds a refund record item (an image, a message, a line view, a description row and a time), all
 * found by id, under a root linear layout. The seven-slot array from mapBindings is handed to the
 * base class in the base class's order, then invalidateAll schedules the first pass. There are no
 * expressions or variables, so mDirtyFlags is the only state the binding methods share.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

public class OrderRefundItemBindingImpl extends CardOrderRefundItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids take slots 1 to 6 in listing order; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_order_refund_item, 1);
        sViewsWithIds.put(R.id.tv_order_refund_item_msg, 2);
        sViewsWithIds.put(R.id.v_order_refund_item_line, 3);
        sViewsWithIds.put(R.id.ll_order_refund_item_desc, 4);
        sViewsWithIds.put(R.id.tv_order_refund_item_desc, 5);
        sViewsWithIds.put(R.id.tv_order_refund_item_time, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public OrderRefundItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }
    public OrderRefundItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in base-class order: slot 4, the description row, comes second and slot 3, the
        // line View, comes last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (View) bindings[3]
            );
        // Stored here rather than in the base class; its tag is cleared before setRootTag.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll(){
        synchronized(this) {
            // Stays nonzero until executeBindings sets 0, so hasPendingBindings returns true in
            // the meantime.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
