/*
 * Binds the refund application screen across seventeen slots. Slot 0 is the root LinearLayout and
 * slot 10 the included root_order_topbar binding. Slots 1 to 9 and 11 to 16 are found by id and
 * include an AppBarLayout, an EditText, a RadioGroup, a CoordinatorLayout, five RadioButtons and
 * six TextViews. The second constructor casts them in slot order for
 * ActivityOrderRefundApplyBinding, and one dirty flag under this object's lock tracks pending
 * work. Each flag method also reaches the top bar binding, while setActivity only stores the
 * activity.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.order_refund.OrderRefundApplyActivity;

/**
 * Binding of activity_order_refund_apply.
 */
public class OrderRefundApplyBinding extends ActivityOrderRefundApplyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // The reasons, the store name and the submit button under the ids the screen's listeners name.
    static {
        // Seventeen slots; the root at index 0 holds the root_order_topbar include, whose binding
        // takes slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0
                , new String[] {"root_order_topbar"}
                , new int[] {10}
                , new int[] {R.layout.root_order_topbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_order_refund_apply_appBar, 1);
        sViewsWithIds.put(R.id.activity_order_refund_apply_inputEdit, 2);
        sViewsWithIds.put(R.id.activity_order_refund_apply_typeGroup, 3);
        sViewsWithIds.put(R.id.activity_order_refund_apply_layRoot, 4);
        sViewsWithIds.put(R.id.sb_order_refund_apply_reason1, 5);
        sViewsWithIds.put(R.id.sb_order_refund_apply_reason2, 6);
        sViewsWithIds.put(R.id.sb_order_refund_apply_reason3, 7);
        sViewsWithIds.put(R.id.sb_order_refund_apply_reason4, 8);
        sViewsWithIds.put(R.id.sb_order_refund_apply_reason5, 9);
        // Slot 10 is skipped between the fifth reason and the button because the include table
        // already owns it.
        sViewsWithIds.put(R.id.tv_order_refund_apply_btn, 11);
        sViewsWithIds.put(R.id.activity_order_refund_apply_labelView, 12);
        sViewsWithIds.put(R.id.tv_order_refund_apply_storeName, 13);
        sViewsWithIds.put(R.id.activity_order_refund_apply_noteView, 14);
        sViewsWithIds.put(R.id.activity_order_refund_apply_footerView, 15);
        sViewsWithIds.put(R.id.activity_order_refund_apply_data, 16);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Holds only the top bar binding, the same object as the slot 10 argument.
     */
    private final ViewDataBinding[] includedBindings;
    public long mDirtyFlags = -1L;

    @Nullable
    public OrderRefundApplyActivity activity;

    @Override
    public void setActivity(@Nullable OrderRefundApplyActivity activity) {
        // A plain assignment: mDirtyFlags and requestRebind are left alone, and executeBindings
        // never reads the field.
        this.activity = activity;
    }

    public OrderRefundApplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public OrderRefundApplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1. Slots 5 to 9 are cast to RadioButton and slot 10 to
        // IncludeToolbarBinding, and a view whose type disagrees with its cast throws
        // ClassCastException.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[1]
                , (EditText) bindings[2]
                , (RadioGroup) bindings[3]
                , (CoordinatorLayout) bindings[4]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[9]
                , (IncludeToolbarBinding) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedBindings = new ViewDataBinding[] {(ViewDataBinding) bindings[10]};
        setRootTag(root);
        // Called after every field is set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the lock, then lets the loop run the top bar's pending bindings
        // through executeBindingsOn.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding included : includedBindings) {
            executeBindingsOn(included);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Only consulted when this binding's own flag is already 0.
        for (ViewDataBinding included : includedBindings) {
            if (included.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Marks this binding and the top bar dirty, then requestRebind schedules the next
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        for (ViewDataBinding included : includedBindings) {
            included.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, so nothing can be set through setVariable.
        return false;
    }
}
