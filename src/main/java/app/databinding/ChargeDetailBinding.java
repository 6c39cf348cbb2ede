/*
 * Binds a layout whose root holds a content layout, an included top bar and five text views, and
 * hands them typed to its superclass. The static tables tell mapBindings where each view lands:
 * slots 0 and 1 are the root and content layouts, slot 2 is the top bar binding, and slots 3 to 7
 * are the text views. Construction maps the views, clears their tags, registers the root and calls
 * invalidateAll. After that, executeBindings, hasPendingBindings and invalidateAll share
 * mDirtyFlags under the instance lock and pass each call on to topBar.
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

public class ChargeDetailBinding extends ActivityChargeDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The top bar is included under the view at slot 0, and its binding is stored at slot 2.
        sIncludes.setIncludes(0, new String[]{"root_order_topbar"}, new int[]{2}, new int[]{com.merchant.yeyan.R.layout.root_order_topbar});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the constructor: money at 3 is the second text view
        // passed, right after content at 4.
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_chargeDetail_money, 3);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_chargeDetail_content, 4);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_chargeDetail_time, 5);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_chargeDetail_orderNo, 6);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_chargeDetail_totalMoney, 7);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;

    public long mDirtyFlags = -1L;

    public ChargeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ChargeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ItemBinding) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);

        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind, replacing the -1 the field started
        // with.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(topBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


}
