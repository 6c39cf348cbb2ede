/*
 * Binds a charge row layout to its views: the static map gives four child ids slots 1 to 4,
 * mapBindings fills a five-slot array from the view tree, and the array constructor passes the
 * typed views to the base class. No expressions are bound, so the dirty-flag methods only track
 * whether a rebind is pending.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

public class ChargeItemBinding extends ChargeItemBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot numbers must match the indices the array constructor casts; for example, slot 1 is
        // cast to ImageView.
        viewIdMap.put(R.id.iv_item_charge, 1);
        viewIdMap.put(R.id.tv_item_charge_bi, 2);
        viewIdMap.put(R.id.tv_item_charge_text, 3);
        viewIdMap.put(R.id.tv_item_charge_money, 4);
    }

    public ChargeItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 5 is one past the highest slot, 4, and slot 0 holds the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public ChargeItemBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (LinearLayout) bindings[0],
                (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        // Clears the tag on the root that marked it during mapping; rootLayout is inherited and is
        // set by the super call.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        // Returns true for any id and keeps no value.
        return true;
    }
}
