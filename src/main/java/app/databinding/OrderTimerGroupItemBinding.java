/*
 * Binds an order-timer group card. A FrameLayout root holds a LinearLayout, which holds text
 * fields for group name, id, times, count, sex limit, store, distance, prices, coupon and type, a
 * timer row with eight digit images, a CheckedTextView and two buttons. The static table maps 27
 * ids to slots 2 to 28, and mapBindings fills a 29-slot array. The constructor passes 28 views to
 * DetailPanelBinding and keeps the inner LinearLayout in rootLayout. Binding only clears or sets
 * dirtyFlags under the object's lock, and invalidateAll schedules the rebind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;

import com.merchant.yeyan.R;

public class OrderTimerGroupItemBinding extends DetailPanelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Numbering starts at 2 because slot 0 is the FrameLayout root and slot 1 the LinearLayout
        // inside it; neither has an entry here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_orderTimerGroup_item_groupName, 2);
        viewsWithIds.put(R.id.tv_orderTimerGroup_item_id, 3);
        viewsWithIds.put(R.id.tv_orderTimerGroup_item_timeDesc, 4);
        viewsWithIds.put(R.id.ll_timer, 5);
        viewsWithIds.put(R.id.tv_timer, 6);
        viewsWithIds.put(R.id.ll_timer_pics, 7);
        viewsWithIds.put(R.id.iv_timer_00, 8);
        viewsWithIds.put(R.id.iv_timer_01, 9);
        viewsWithIds.put(R.id.iv_timer1, 10);
        viewsWithIds.put(R.id.iv_timer2, 11);
        viewsWithIds.put(R.id.iv_timer3, 12);
        viewsWithIds.put(R.id.iv_timer4, 13);
        viewsWithIds.put(R.id.iv_timer5, 14);
        viewsWithIds.put(R.id.iv_timer6, 15);
        viewsWithIds.put(R.id.tv_orderTimerGroup_item_yudingTime, 16);
        viewsWithIds.put(R.id.tv_orderTimerGroup_item_num, 17);
        viewsWithIds.put(R.id.ctv_root_hdItem_type, 18);
        viewsWithIds.put(R.id.tv_orderTimerGroup_item_sexLimit, 19);
        viewsWithIds.put(R.id.tv_orderTimerGroup_item_storeName, 20);
        viewsWithIds.put(R.id.tv_orderTimerGroup_item_distance, 21);
        viewsWithIds.put(R.id.iv_orderTimerGroup_item_tag, 22);
        viewsWithIds.put(R.id.tv_orderTimerGroup_item_zongjia, 23);
        viewsWithIds.put(R.id.tv_orderTimerGroup_item_couponDesc, 24);
        viewsWithIds.put(R.id.tv_orderTimerGroup_item_shifu, 25);
        viewsWithIds.put(R.id.tv_orderTimerGroup_item_groupType, 26);
        viewsWithIds.put(R.id.tb_orderTimerGroup_item_1, 27);
        viewsWithIds.put(R.id.tb_orderTimerGroup_item_2, 28);
    }

    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    public OrderTimerGroupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 29 slots: 0 and 1 for the two layouts without ids, plus slots 2 to 28 for the ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 29, includes, viewsWithIds));
    }

    public OrderTimerGroupItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow DetailPanelBinding's parameter order, not slot order: slot 18 (the
        // CheckedTextView) is first and slot 0 (the FrameLayout root) second. A wrong slot here
        // shows up as a ClassCastException or as the wrong view in a field.
        super(bindingComponent, view, 0
                , (CheckedTextView) bindings[18]
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[22]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[24]
                , (TextView) bindings[21]
                , (TextView) bindings[2]
                , (TextView) bindings[26]
                , (TextView) bindings[3]
                , (TextView) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[25]
                , (TextView) bindings[20]
                , (TextView) bindings[4]
                , (TextView) bindings[16]
                , (TextView) bindings[23]
                , (TextView) bindings[6]
        );
        this.dirtyFlags = -1L;
        // rootFrame is the superclass field set from slot 0 by the call above.
        this.rootFrame.setTag(null);
        // rootLayout is final and must be assigned in this constructor; it is the inner layout
        // from slot 1, not the root view.
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Called after both tags are cleared, so the binding ends up stored on the outer view
        // passed in.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough for hasPendingBindings to report true until
            // executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * 数据绑定
     *
     * @param variableId 变量的id
     * @param value      数据
     * @return true(本次数据已处理)
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every variable id is accepted and the value is not kept, so the result is true for any
        // call and no view changes.
        return true;
    }

}
