/*
 * Binds an order-booking screen to a NormalOrderPredetermineActivity, routing clicks on six views
 * to that activity. The activity arrives through setVariable with id 3, or through
 * setPredetermineActivity, which sets dirty bit 2 and requests a rebind; invalidateAll sets bit 4.
 * executeBindings copies and clears the flags under the lock. If either bit is set, it points one
 * reused OrderPredetermineClickListener at the current activity and attaches it to every clickable
 * view, or attaches null when there is no activity. It then flushes the included top bar.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.welvevan.yeyan.ui.activity.order_normal.NormalOrderPredetermineActivity;

public class OrderPredetermineBinding extends PredetermineOrderBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 2 means the activity changed and bit 4 means a full invalidation. Starting at -1 sets
     * every bit, so the first executeBindings attaches the listeners.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created on the first pass that has a non-null activity and reused after that; only its
     * activity reference changes.
     */
    public OrderPredetermineClickListener clickListener;
    @NonNull
    public final RelativeLayout rootLayout;


    public OrderPredetermineBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 32 slots: 0 is the root, 1 to 7 are views reached through their layout binding tags, 8
        // is the included top bar, and 9 to 31 are views found by id.
        this(component, root, mapBindings(component, root, 32, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the activity's variable id; any other id returns false, meaning the variable was
        // not taken.
        if (3 == variableId) {
            this.setPredetermineActivity((NormalOrderPredetermineActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
        // Checks the dirty flags first, then the included top bar; only these two sources are
        // consulted.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        sIncludes = new IncludedLayouts(32);
        // Only slot 0, the root, has an include: the top bar at index 8. Indices 1 to 7 are in
        // neither table because those views are found by their binding tags, not by id.
        sIncludes.setIncludes(0, new String[]{"root_order_topbar"}, new int[]{8}, new int[]{com.merchant.yeyan.R.layout.root_order_topbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.merchant.yeyan.R.id.refreshLayout, 9);
        sViewsWithIds.put(com.merchant.yeyan.R.id.appbar_layout, 10);
        sViewsWithIds.put(com.merchant.yeyan.R.id.collapse, 11);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_predetermine_name, 12);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_predetermine_timeStr, 13);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_predetermine_time, 14);
        sViewsWithIds.put(com.merchant.yeyan.R.id.edt_predetermine_userName, 15);
        sViewsWithIds.put(com.merchant.yeyan.R.id.edt_predetermine_phone, 16);
        sViewsWithIds.put(com.merchant.yeyan.R.id.edt_predetermine_remark, 17);
        sViewsWithIds.put(com.merchant.yeyan.R.id.id_stickynavlayout_indicator, 18);
        sViewsWithIds.put(com.merchant.yeyan.R.id.rg_predetermine_types, 19);
        sViewsWithIds.put(com.merchant.yeyan.R.id.rl_predetermine_position, 20);
        sViewsWithIds.put(com.merchant.yeyan.R.id.iv_predetermine_position, 21);
        sViewsWithIds.put(com.merchant.yeyan.R.id.rl_predetermine_wine, 22);
        sViewsWithIds.put(com.merchant.yeyan.R.id.iv_predetermine_wine, 23);
        sViewsWithIds.put(com.merchant.yeyan.R.id.view_pager, 24);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_predetermine_tip, 25);
        sViewsWithIds.put(com.merchant.yeyan.R.id.ll_predetermine_bottom, 26);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_predetermine_money, 27);
        sViewsWithIds.put(com.merchant.yeyan.R.id.frame_shopCart, 28);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_order_goods_pop_num, 29);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_order_goods_pop_deleteAll, 30);
        sViewsWithIds.put(com.merchant.yeyan.R.id.rv_order_goods_pop_goods, 31);
    }
    public OrderPredetermineBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the index order, and each index
        // must match the tables above; for example, the phone field at 16 is passed fourth.
        super(component, root, 1, (android.support.design.widget.AppBarLayout) bindings[10]
            , (com.welvevan.yeyan.widgets.BadgeView) bindings[5]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[11]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (ItemBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.support.v7.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.support.v4.view.ViewPager) bindings[24]
        );
        // The seven tag-found views and the root have their tags cleared. Six of them later get
        // the click listener; llRight does not.
        this.badgeView.setTag(null);
        this.llLeft.setTag(null);
        this.llRight.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rbLeft.setTag(null);
        this.rbRight.setTag(null);
        this.tvThree.setTag(null);
        this.tvFour.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setPredetermineActivity(@Nullable NormalOrderPredetermineActivity predetermineActivity) {
        this.mPredetermineActivity = predetermineActivity;
        synchronized (this) {
            // Bit 2 is ORed in, so a pending invalidateAll bit survives. notifyPropertyChanged(3)
            // then informs observers of variable 3 before a rebind is requested.
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsACopy;
        // Copying and clearing happen in one locked step, so a change that arrives during this
        // pass sets new bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlagsACopy = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Stays null when there is no activity, which removes the views' listeners below.
        OrderPredetermineClickListener activityOnClickAndroidViewViewOnClickListener = null;
        NormalOrderPredetermineActivity predetermineActivity = this.mPredetermineActivity;

        // click handlers are only rebuilt when the activity variable changed
        if ((dirtyFlagsACopy & 6) != 0) {
            // Worked example: after construction the copy is -1, and -1 & 6 is 6, so this runs.
            // After a later setPredetermineActivity alone the copy is 2, and 2 & 6 is 2, so it
            // runs again.
            if (predetermineActivity != null) {
                // Reusing one listener keeps the same object on the views; only its activity is
                // swapped.
                if ((this.clickListener) == null) {
                    clickListener = new OrderPredetermineClickListener();
                    this.clickListener = clickListener;
                }
                // setActivity returns the listener itself here because the activity is non-null.
                activityOnClickAndroidViewViewOnClickListener = clickListener.setActivity(predetermineActivity);

            }
        }

        // Uses the same mask as above, so listeners are replaced only on passes that recomputed
        // them; otherwise the views keep their current listeners.
        if ((dirtyFlagsACopy & 6) != 0) {
            this.badgeView.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.llLeft.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.rbLeft.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.rbRight.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.tvThree.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.tvFour.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }

        // The included top bar is flushed on every pass, whatever the flags.
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 sets only bit 4; because the mask is 6, this still triggers listener rebinding on
            // the next pass.
            this.mDirtyFlags = 4;
        }
        this.includedToolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * One listener instance is shared by all six clickable views, and each click is forwarded,
     * with its view, to the activity.
     */
    public static class OrderPredetermineClickListener implements android.view.View.OnClickListener{
        public NormalOrderPredetermineActivity activity;

        // returns null for a null activity so the bound views lose their listener
        public OrderPredetermineClickListener setActivity(NormalOrderPredetermineActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Needs activity to be set; executeBindings attaches this listener only after
            // setActivity has been called with a non-null activity.
            this.activity.onClick(view);
        }
    }
}
