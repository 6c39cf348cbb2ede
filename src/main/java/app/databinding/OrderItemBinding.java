/*
 * Binds an order row layout of 33 slots: a root RelativeLayout, a linear layout, three more
 * relative layouts, a frame layout, two plain views, round, round-corner and plain images, and
 * many text views. The static map gives child ids slots 1 to 32, and the root takes slot 0. The
 * array constructor casts every slot from 0 to 32 and passes all 33 to the base class. Only a
 * pending-rebind flag is tracked.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public class OrderItemBinding extends OrderItemBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The divider ids at slots 15 and 29 are cast to plain View in the array constructor, so
        // those views may be of any view type.
        viewIdMap.put(R.id.ll_time_layout, 1);
        viewIdMap.put(R.id.tv_overtime, 2);
        viewIdMap.put(R.id.tv_time_hour1, 3);
        viewIdMap.put(R.id.tv_time_hour2, 4);
        viewIdMap.put(R.id.tv_split1, 5);
        viewIdMap.put(R.id.tv_time_min1, 6);
        viewIdMap.put(R.id.tv_time_min2, 7);
        viewIdMap.put(R.id.tv_split2, 8);
        viewIdMap.put(R.id.tv_time_sec1, 9);
        viewIdMap.put(R.id.tv_time_sec2, 10);
        viewIdMap.put(R.id.tv_group_name, 11);
        viewIdMap.put(R.id.tv_group_id, 12);
        viewIdMap.put(R.id.tv_time_title, 13);
        viewIdMap.put(R.id.rl_user_layout, 14);
        viewIdMap.put(R.id.divider1, 15);
        viewIdMap.put(R.id.avatar_layout, 16);
        viewIdMap.put(R.id.iv_avatar, 17);
        viewIdMap.put(R.id.tv_root_group_commanderTap, 18);
        viewIdMap.put(R.id.tv_user_name, 19);
        viewIdMap.put(R.id.iv_user_level, 20);
        viewIdMap.put(R.id.tv_order_time, 21);
        viewIdMap.put(R.id.tv_cus_number, 22);
        viewIdMap.put(R.id.rl_purchase_layout, 23);
        viewIdMap.put(R.id.iv_goods, 24);
        viewIdMap.put(R.id.tv_goods_name, 25);
        viewIdMap.put(R.id.tv_goods_price, 26);
        viewIdMap.put(R.id.tv_origin_price, 27);
        viewIdMap.put(R.id.tv_goods_count, 28);
        viewIdMap.put(R.id.divider2, 29);
        viewIdMap.put(R.id.tv_tips, 30);
        viewIdMap.put(R.id.tv_reject_order, 31);
        viewIdMap.put(R.id.tv_take_order, 32);
    }

    public OrderItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 33 is one past the highest slot, 32.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, includedLayouts, viewIdMap));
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
            // Stays true until executeBindings resets the flags to 0.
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

    public OrderItemBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root in slot 0 is passed through like any child, so the base class receives all 33
        // views. The order follows the base constructor, starting with slot 16 as a FrameLayout.
        // Swapping two TextView arguments would compile but bind each text field to the other
        // view.
        super(bindingComponent, view, 0, (FrameLayout) bindings[16], (View) bindings[15],
                (View) bindings[29], (RoundImageView) bindings[17], (RoundCornnerImageView) bindings[24],
                (ImageView) bindings[20], (LinearLayout) bindings[1], (RelativeLayout) bindings[0],
                (RelativeLayout) bindings[23], (RelativeLayout) bindings[14],
                (TextView) bindings[22], (TextView) bindings[28], (TextView) bindings[25],
                (TextView) bindings[26], (TextView) bindings[12], (TextView) bindings[11],
                (TextView) bindings[21], (TextView) bindings[27], (TextView) bindings[2],
                (TextView) bindings[31], (TextView) bindings[18], (TextView) bindings[5],
                (TextView) bindings[8], (TextView) bindings[32], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[13],
                (TextView) bindings[30], (TextView) bindings[19]);
        // rootLayout is inherited and exists only after super returns, so its tag is cleared here
        // before the root tag is set.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        return true;
    }
}
