/*
 * Binds an activity-list row by finding its views and passing them to the AddressBinding2
 * superclass, with no data variables to push into them. The one-argument constructor calls
 * mapBindings, which walks the root view and fills a 26-slot array: slot 0 is the tagged root and
 * slots 1 to 25 come from the id table. The array constructor casts each slot to its widget type
 * in the order the superclass constructor expects, then marks the binding dirty. executeBindings
 * only clears that dirty state, so hasPendingBindings reports true from construction until the
 * first executeBindings call.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundImageView;

/**
 * 活动列表item
 */
public class ActivityItemBinding extends AddressBinding2 {

    /**
     * No included layouts, so mapBindings looks for none.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Maps each layout id to its slot in the bindings array, so mapBindings stores a view with a
     * listed id at that slot. For example, the view with id tv_root_hdItem_join lands in slot 25,
     * which the array constructor casts to TextView.
     */
    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_root_hdItem_groupName, 1);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_root_hdItem_id, 2);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_orderTimerGroup_item_timeDesc, 3);
        sViewsWithIds.put(com.merchant.yeyan.R.id.ll_timer, 4);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_timer, 5);
        sViewsWithIds.put(com.merchant.yeyan.R.id.ll_timer_pics, 6);
        sViewsWithIds.put(com.merchant.yeyan.R.id.iv_timer_00, 7);
        sViewsWithIds.put(com.merchant.yeyan.R.id.iv_timer_01, 8);
        sViewsWithIds.put(com.merchant.yeyan.R.id.iv_timer1, 9);
        sViewsWithIds.put(com.merchant.yeyan.R.id.iv_timer2, 10);
        sViewsWithIds.put(com.merchant.yeyan.R.id.iv_timer3, 11);
        sViewsWithIds.put(com.merchant.yeyan.R.id.iv_timer4, 12);
        sViewsWithIds.put(com.merchant.yeyan.R.id.iv_timer5, 13);
        sViewsWithIds.put(com.merchant.yeyan.R.id.iv_timer6, 14);
        sViewsWithIds.put(com.merchant.yeyan.R.id.iv_root_hdItem_avatar, 15);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_root_hdItem_tuan, 16);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_root_hdItem_userName, 17);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_root_hdItem_ydTime, 18);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_root_hdItem_num, 19);
        sViewsWithIds.put(com.merchant.yeyan.R.id.ctv_root_hdItem_type, 20);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_root_hdItem_sex, 21);
        sViewsWithIds.put(com.merchant.yeyan.R.id.ll_huodong_location, 22);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_root_hdItem_storeName, 23);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_root_hdItem_distance, 24);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_root_hdItem_join, 25);
    }

    // variables
    public long mDirtyFlags = -1L;


    /**
     * The slot count 26 is one more than the highest index in sViewsWithIds (25), so every listed
     * view has a place.
     */
    public ActivityItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public ActivityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The casts go by position: each slot must hold the widget type the layout declares, or
        // the cast throws ClassCastException. The arguments follow the superclass constructor's
        // parameter order, not slot order, so reordering either side breaks the mapping.
        super(bindingComponent, root, 0
                , (CheckedTextView) bindings[20]
                , (RoundImageView) bindings[15]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[24]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[25]
                , (TextView) bindings[19]
                , (TextView) bindings[21]
                , (TextView) bindings[23]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[5]
        );
        // Clears the tag that mapBindings used to find the root slot, so it is not read as a
        // binding tag again.
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view is bound here, so clearing the flags under the lock is the whole pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }

    /**
     * Becomes false after executeBindings() clears the flags, and true again after invalidateAll().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    /**
     * Accepts any id and value and stores nothing, so every call returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
