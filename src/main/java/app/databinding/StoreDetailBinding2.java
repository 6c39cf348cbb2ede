/*
 * Binds the store detail screen. mapBindings fills 41 slots: the LinearLayout root plus 40 views
 * found by id. The array constructor casts each slot to its widget type for the superclass and
 * keeps the root. The activity is the one bound value: setActivity stores it, marks bit 2 and
 * requests a rebind, and executeBindings then registers it as the click listener on seven views.
 * Bit 1 comes from invalidateAll, so either a full invalidation or a new activity runs that step.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.store_detail.StoreDetailActivity;
import com.welvevan.yeyan.widgets.indicator.CustomIndicatorView;
import com.welvevan.yeyan.widgets.listv.ScollViewListView;
import com.welvevan.yeyan.widgets.scroll_view.StretchScrollView;

/**
 * Binding of activity_store_detail.
 */
public class StoreDetailBinding2 extends StoreDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids 1 to 40 give each view its bindings slot; the casts in the array constructor rely on
        // the same order, so an id moved here must move there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_store_detail_frameLayout, 1);
        sViewsWithIds.put(R.id.activity_store_detail_indicatorView, 2);
        sViewsWithIds.put(R.id.iv_storeDetail_back, 3);
        sViewsWithIds.put(R.id.activity_store_detail_secondImage, 4);
        sViewsWithIds.put(R.id.iv_storeDetail_share, 5);
        sViewsWithIds.put(R.id.iv_storeDetail_shoucang, 6);
        sViewsWithIds.put(R.id.activity_store_detail_fifthImage, 7);
        sViewsWithIds.put(R.id.activity_store_detail_sixthImage, 8);
        sViewsWithIds.put(R.id.activity_store_detail_seventhImage, 9);
        sViewsWithIds.put(R.id.activity_store_detail_eighthImage, 10);
        sViewsWithIds.put(R.id.activity_store_detail_ninthImage, 11);
        sViewsWithIds.put(R.id.activity_store_detail_decLayout, 12);
        sViewsWithIds.put(R.id.activity_store_detail_topLayout, 13);
        sViewsWithIds.put(R.id.rl_storeDetail_showAll, 14);
        sViewsWithIds.put(R.id.activity_store_detail_infoLayout, 15);
        sViewsWithIds.put(R.id.activity_store_detail_listLayout, 16);
        sViewsWithIds.put(R.id.activity_store_detail_firstList, 17);
        sViewsWithIds.put(R.id.activity_store_detail_secondList, 18);
        sViewsWithIds.put(R.id.activity_store_detail_scrollListView, 19);
        sViewsWithIds.put(R.id.activity_store_detail_scrollView, 20);
        sViewsWithIds.put(R.id.activity_store_detail_tabLayout, 21);
        sViewsWithIds.put(R.id.activity_store_detail_titleText, 22);
        sViewsWithIds.put(R.id.tv_preOrder, 23);
        sViewsWithIds.put(R.id.tv_storeDetail_locate, 24);
        sViewsWithIds.put(R.id.activity_store_detail_phoneText, 25);
        sViewsWithIds.put(R.id.tv_storeDetail_commentCount, 26);
        sViewsWithIds.put(R.id.tv_storeDetail_cost, 27);
        sViewsWithIds.put(R.id.tv_storeDetail_introduce, 28);
        sViewsWithIds.put(R.id.tv_storeDetail_keepCount, 29);
        sViewsWithIds.put(R.id.tv_storeDetail_level, 30);
        sViewsWithIds.put(R.id.tv_storeDetail_voucher, 31);
        sViewsWithIds.put(R.id.tv_storeDetail_name, 32);
        sViewsWithIds.put(R.id.tv_storeDetail_phone, 33);
        sViewsWithIds.put(R.id.tv_storeDetail_time, 34);
        sViewsWithIds.put(R.id.tv_storeDetail_allKeep, 35);
        sViewsWithIds.put(R.id.activity_store_detail_ratingText, 36);
        sViewsWithIds.put(R.id.activity_store_detail_timeText, 37);
        sViewsWithIds.put(R.id.activity_store_detail_labelText, 38);
        sViewsWithIds.put(R.id.activity_store_detail_moreText, 39);
        sViewsWithIds.put(R.id.activity_store_detail_pager, 40);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Bit 1 means invalidate everything and bit 2 means the activity changed; the starting -1 is
     * replaced by 1 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * Read by executeBindings; while it is null, a pass attaches no click listeners.
     */
    @Nullable
    public StoreDetailActivity activity;

    @Override
    public void setActivity(@Nullable StoreDetailActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // OR keeps a pending bit 1, so setting the activity before the first pass turns flags
            // 1 into 3 and the full pass still runs.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    public StoreDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 = the root slot plus the 40 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    public StoreDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type at that slot in the layout, or a ClassCastException
        // is thrown here.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (CustomIndicatorView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[12]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[14]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[16]
                , (RecyclerView) bindings[17]
                , (RecyclerView) bindings[18]
                , (ScollViewListView) bindings[19]
                , (StretchScrollView) bindings[20]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (TextView) bindings[31]
                , (TextView) bindings[32]
                , (TextView) bindings[33]
                , (TextView) bindings[34]
                , (TextView) bindings[35]
                , (TextView) bindings[36]
                , (TextView) bindings[37]
                , (TextView) bindings[38]
                , (TextView) bindings[39]
                , (ViewPager) bindings[40]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after rootLayout is set, so the scheduled pass sees complete fields; flags become
        // 1, which the 3L mask in executeBindings accepts.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setActivity arriving during
            // the pass sets a fresh bit and schedules another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // android:onClick="@{activity}" on the title bar icons, the show-all row and the
        // pre-order, voucher and all-staff texts
        if ((dirtyFlags & 3L) != 0 && activity != null) {
            // Trace: the constructor gives 1 and setActivity gives 3; 3 & 3 is non-zero, so with a
            // non-null activity the same listener is set on all seven views. Each of these
            // superclass fields must be non-null, since none is checked. StoreDetailActivity has
            // to implement View.OnClickListener for setOnClickListener to accept it.
            for (View view : new View[]{firstImage, thirdImage, fourthImage, bottomLayout, nameText, sortText, feeText}) {
                view.setOnClickListener(activity);
            }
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
        // Assigns 1 rather than OR-ing, which drops a pending bit 2; the 3L mask covers bit 1, so
        // the listeners are still set on the next pass.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
