/*
 * Binding for a layout whose LinearLayout root (slot 0) is kept as rootLayout. Two RecyclerViews
 * (slots 8 and 5) and six TextViews go to WaiterDetailBase. No variables are bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under
 * the instance lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

public class WaiterDetailBinding extends WaiterDetailBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_waiterZ_intro, 1);
        viewsWithIds.put(R.id.tv_gift_tip, 2);
        viewsWithIds.put(R.id.tv_userZ_giftNum, 3);
        viewsWithIds.put(R.id.tv_userZ_seeAllGift, 4);
        viewsWithIds.put(R.id.rv_userZ_gift, 5);
        viewsWithIds.put(R.id.tv_list_tt, 6);
        viewsWithIds.put(R.id.tv_userZ_evaluateNum, 7);
        // Slot 8 is the highest, so with the root at 0 mapBindings is asked for 9 entries. A new
        // id needs slot 9 and a count of 10.
        viewsWithIds.put(R.id.rv_userZ_evaluate, 8);
    }
    /**
     * All bits start set, so the binding stays pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public WaiterDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public WaiterDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is 8, 5, 2, 6, 7, 3, 4, 1, as the superclass constructor expects. Swapping two
        // TextView slots compiles and runs but assigns the wrong views to the superclass fields.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[8],
                (RecyclerView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[1]);
        // Cast after super because the superclass receives only the inner views.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a pass that only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }
}
