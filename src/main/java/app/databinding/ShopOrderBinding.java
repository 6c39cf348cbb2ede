/*
 * Binds an order card layout with thirty-one mapped views. The static block gives each id a slot
 * from 1 to 31, and mapBindings fills a 32-slot array with the root relative layout at slot 0. The
 * long constructor casts every slot, root included, into the superclass in that class's parameter
 * order. It declares no root field itself and uses the inherited rootLayout. The dirty-flag
 * methods share one long under the object lock and bind no data.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;

public class ShopOrderBinding extends OrderBaseBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 1 to 31, with slot 0 as the root. Each id must appear once,
     * because a repeated put on the same key would replace the earlier slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set (-1), so hasPendingBindings() reports a pending rebind even before invalidateAll() runs. It is
     * read and written only while holding the lock on this.
     */
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.ll_time_layout, 1);
        sViewsWithIds.put(R.id.tv_overtime, 2);
        sViewsWithIds.put(R.id.tv_time_hour1, 3);
        sViewsWithIds.put(R.id.tv_time_hour2, 4);
        sViewsWithIds.put(R.id.tv_split1, 5);
        sViewsWithIds.put(R.id.tv_time_min1, 6);
        sViewsWithIds.put(R.id.tv_time_min2, 7);
        sViewsWithIds.put(R.id.tv_split2, 8);
        sViewsWithIds.put(R.id.tv_time_sec1, 9);
        sViewsWithIds.put(R.id.tv_time_sec2, 10);
        sViewsWithIds.put(R.id.tv_group_name, 11);
        sViewsWithIds.put(R.id.tv_group_id, 12);
        sViewsWithIds.put(R.id.tv_time_title, 13);
        sViewsWithIds.put(R.id.rl_user_layout, 14);
        sViewsWithIds.put(R.id.divider1, 15);
        sViewsWithIds.put(R.id.avatar_layout, 16);
        sViewsWithIds.put(R.id.iv_avatar, 17);
        // The same id also appears in the group layout's table. Each class has its own table, so
        // the id takes slot 18 here and slot 3 there.
        sViewsWithIds.put(R.id.tv_root_group_commanderTap, 18);
        sViewsWithIds.put(R.id.tv_user_name, 19);
        sViewsWithIds.put(R.id.iv_user_level, 20);
        sViewsWithIds.put(R.id.tv_order_time, 21);
        sViewsWithIds.put(R.id.tv_cus_number, 22);
        sViewsWithIds.put(R.id.rl_purchase_layout, 23);
        sViewsWithIds.put(R.id.iv_goods, 24);
        sViewsWithIds.put(R.id.tv_goods_name, 25);
        sViewsWithIds.put(R.id.tv_goods_price, 26);
        sViewsWithIds.put(R.id.tv_origin_price, 27);
        sViewsWithIds.put(R.id.tv_goods_count, 28);
        sViewsWithIds.put(R.id.divider2, 29);
        sViewsWithIds.put(R.id.tv_tips, 30);
        sViewsWithIds.put(R.id.tv_take_order, 31);
    }

    public ShopOrderBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: the root at 0 plus the ids mapped to 1 through 31.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ShopOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[16]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[29]
                , (com.welvevan.yeyan.widgets.img_views.RoundImageView) bindings[17]
                , (com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView) bindings[24]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[19]
        );
        // rootLayout is inherited, and this call needs it non-null once the super call has
        // returned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step. dirtyFlags goes from -1 to 1, so hasPendingBindings stays true until the
        // requested rebind runs executeBindings.
        invalidateAll();
    }

    // Nothing to bind; only clears the pending flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    // Marks everything dirty and asks for a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Whether a rebind is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

}
