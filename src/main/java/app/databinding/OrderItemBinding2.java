/*
 * Binds the refused-order row, with a LinearLayout root in slot 0 and sixteen views found by id in
 * slots 1 to 16, and no included layouts. mapBindings fills the seventeen-slot array, and the
 * second constructor casts each slot for ItemRejectBinding's constructor. The only state is a
 * dirty flag under this object's lock. With no child bindings and no variables, executeBindings
 * only clears that flag.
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
import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

/**
 * Refused order row (item_reject).
 */
public class OrderItemBinding2 extends ItemRejectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so mapBindings fills every slot from the root and the id table alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 16 in the order listed; slot 0 is left for the root view.
        sViewsWithIds.put(R.id.item_reject_detailButton, 1);
        sViewsWithIds.put(R.id.item_reject_groupLayout, 2);
        sViewsWithIds.put(R.id.item_reject_ivAvatar, 3);
        sViewsWithIds.put(R.id.item_reject_ivPackage, 4);
        sViewsWithIds.put(R.id.item_reject_ivVipLevel, 5);
        sViewsWithIds.put(R.id.item_reject_packageLayout, 6);
        sViewsWithIds.put(R.id.item_reject_tvGroupNum, 7);
        sViewsWithIds.put(R.id.item_reject_tvInfo, 8);
        sViewsWithIds.put(R.id.item_reject_tvName, 9);
        sViewsWithIds.put(R.id.item_reject_tvOrderType, 10);
        sViewsWithIds.put(R.id.item_reject_tvOriginalPrice, 11);
        sViewsWithIds.put(R.id.item_reject_tvPackageName, 12);
        sViewsWithIds.put(R.id.item_reject_tvPackageNum, 13);
        sViewsWithIds.put(R.id.item_reject_tvPackagePrice, 14);
        sViewsWithIds.put(R.id.item_reject_tvReserveDate, 15);
        sViewsWithIds.put(R.id.item_reject_tvUserName, 16);
    }

    /**
     * Starts at -1 until the constructor's invalidateAll sets 1; executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public OrderItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the sixteen id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public OrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: the row observes no fields. Each cast must match the type of the view
        // under that slot's id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (RoundImageView) bindings[3]
                , (RoundCornnerImageView) bindings[4]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
        );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which here only clears the flag just set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
