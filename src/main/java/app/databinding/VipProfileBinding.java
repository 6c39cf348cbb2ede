/*
 * Data binding for a profile screen with eighteen id'd views and no variables or includes. The
 * static id table assigns each view a bindings index from 1 to 18, and mapBindings fills a 19-slot
 * array from it. The array constructor passes those views to ShowUserAllGiftsBinding by index and
 * keeps slot 0 as rootLayout. Because there are no expressions, the flag methods only record
 * whether a rebind is pending.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;
import com.welvevan.yeyan.widgets.indicator.CustomIndicatorView;

/**
 * All gifts of a user (activity_show_user_all_gifts).
 */
public class VipProfileBinding extends ShowUserAllGiftsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Index order here and the cast order in the constructor must stay in step: the view put
        // at index n is read back as bindings[n].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.riv_vip_avatar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.activity_show_user_all_gifts_bannerIndicator, 3);
        sViewsWithIds.put(R.id.activity_show_user_all_gifts_bannerPager, 4);
        sViewsWithIds.put(R.id.activity_show_user_all_gifts_bottomBar, 5);
        sViewsWithIds.put(R.id.tv_userGuanzhu, 6);
        sViewsWithIds.put(R.id.activity_show_user_all_gifts_friendLabel, 7);
        sViewsWithIds.put(R.id.activity_show_user_all_gifts_genderImage, 8);
        sViewsWithIds.put(R.id.activity_show_user_all_gifts_giftRecycler, 9);
        sViewsWithIds.put(R.id.activity_show_user_all_gifts_giftTitle, 10);
        sViewsWithIds.put(R.id.activity_show_user_all_gifts_infoText, 11);
        sViewsWithIds.put(R.id.iv_userZan, 12);
        sViewsWithIds.put(R.id.activity_show_user_all_gifts_likeCountText, 13);
        sViewsWithIds.put(R.id.activity_show_user_all_gifts_moreButton, 14);
        sViewsWithIds.put(R.id.activity_show_user_all_gifts_nicknameText, 15);
        sViewsWithIds.put(R.id.activity_show_user_all_gifts_scrollView, 16);
        sViewsWithIds.put(R.id.activity_show_user_all_gifts_toolbarTitle, 17);
        sViewsWithIds.put(R.id.activity_show_user_all_gifts_vipLevelImage, 18);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1, and 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public VipProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 plus the 18 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public VipProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0. A cast that does not match the view type the layout gives that
        // id fails here with ClassCastException; for example, index 16 must be a NestedScrollView.
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[1]
                , (ImageView) bindings[2]
                , (CustomIndicatorView) bindings[3]
                , (ViewPager) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (ImageView) bindings[8]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (ImageView) bindings[12]
                , (TextView) bindings[13]
                , (ImageView) bindings[14]
                , (TextView) bindings[15]
                , (NestedScrollView) bindings[16]
                , (TextView) bindings[17]
                , (ImageView) bindings[18]
        );
        // Slot 0 is the root view, kept as a LinearLayout; its tag is cleared before setRootTag
        // stores the binding on the root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so executing only clears the flag.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns false, so data reaches this layout only through its view fields.
        return false;
    }
}
