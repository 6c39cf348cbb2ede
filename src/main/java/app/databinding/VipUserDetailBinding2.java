/*
 * Data binding for the user detail screen: twenty-eight id'd views are passed to
 * VipUserDetailBinding by bindings index, plus one variable, the activity, which becomes the click
 * listener for six views. Setting the activity sets bit 2 of mDirtyFlags and invalidateAll sets
 * bit 1; both request a rebind. executeBindings takes and clears the flags under the lock, then
 * attaches the activity as listener when either bit was set and the activity is non-null.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.user_detail.VipUserDetailActivity;
import com.welvevan.yeyan.widgets.img_views.LightningView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;
import com.welvevan.yeyan.widgets.indicator.CustomIndicatorView;
import com.welvevan.yeyan.widgets.viewPager.CustomViewPager;
import com.zhouyou.recyclerview.sticky.StickyNestedScrollView;

/**
 * Binding of activity_vip_user_detail.
 */
public class VipUserDetailBinding2 extends VipUserDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Values are bindings indices 1 to 28, read back in the same order by the constructor's
        // casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_vip_user_detail_flFourth, 1);
        sViewsWithIds.put(R.id.activity_vip_user_detail_pageIndicator, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.activity_vip_user_detail_lightningView, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
        sViewsWithIds.put(R.id.activity_vip_user_detail_ivLeftBg, 6);
        sViewsWithIds.put(R.id.activity_vip_user_detail_ivRight, 7);
        sViewsWithIds.put(R.id.activity_vip_user_detail_ivRightBg, 8);
        sViewsWithIds.put(R.id.activity_vip_user_detail_ivClose, 9);
        sViewsWithIds.put(R.id.activity_vip_user_detail_llTabOne, 10);
        sViewsWithIds.put(R.id.activity_vip_user_detail_llTabOneBg, 11);
        sViewsWithIds.put(R.id.ll_zan, 12);
        sViewsWithIds.put(R.id.rb_vipuser_dTai, 13);
        sViewsWithIds.put(R.id.rb_vipuser_zLiao, 14);
        sViewsWithIds.put(R.id.riv_vip_avatar, 15);
        sViewsWithIds.put(R.id.activity_vip_user_detail_rlFirst, 16);
        sViewsWithIds.put(R.id.activity_vip_user_detail_rlSecond, 17);
        sViewsWithIds.put(R.id.activity_vip_user_detail_rlThird, 18);
        sViewsWithIds.put(R.id.activity_vip_user_detail_stickyNestedScrollView, 19);
        sViewsWithIds.put(R.id.activity_vip_user_detail_tvTitle, 20);
        sViewsWithIds.put(R.id.activity_vip_user_detail_tvSubtitle, 21);
        sViewsWithIds.put(R.id.tv_userGuanzhu, 22);
        sViewsWithIds.put(R.id.activity_vip_user_detail_tvLabelTwo, 23);
        sViewsWithIds.put(R.id.activity_vip_user_detail_tvCount, 24);
        sViewsWithIds.put(R.id.tv_vip_friend, 25);
        sViewsWithIds.put(R.id.tv_vip_gift, 26);
        sViewsWithIds.put(R.id.activity_vip_user_detail_viewPager, 27);
        sViewsWithIds.put(R.id.activity_vip_user_detail_viewPagerCompat, 28);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Bit 1 comes from invalidateAll and bit 2 from setVipUserDetail. The field starts at -1 until
     * the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Passed to setOnClickListener, so VipUserDetailActivity is a View.OnClickListener; while it
     * is null, the next pass attaches no listeners.
     */
    @Nullable
    public VipUserDetailActivity vipUserDetail;

    @Override
    public void setVipUserDetail(@Nullable VipUserDetailActivity vipUserDetail) {
        this.vipUserDetail = vipUserDetail;
        synchronized (this) {
            // OR keeps bits already set: after invalidateAll (1), a set makes 3, and 3 & 3 is
            // nonzero in executeBindings.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    public VipUserDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root at 0 and the 28 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public VipUserDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0. Index 19 must be a StickyNestedScrollView and 27 a
        // CustomViewPager, and every other cast must likewise match its layout type.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (CustomIndicatorView) bindings[2]
                , (ImageView) bindings[3]
                , (LightningView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[12]
                , (RadioButton) bindings[13]
                , (RadioButton) bindings[14]
                , (RoundImageView) bindings[15]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[18]
                , (StickyNestedScrollView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (CustomViewPager) bindings[27]
                , (ViewPager) bindings[28]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a setVipUserDetail arriving during the
            // pass sets bit 2 again and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // android:onClick="@{vipUserDetail}" on the follow text, the like row, the two tabs and
        // the gift and friend buttons
        if ((dirtyFlags & 3L) != 0 && vipUserDetail != null) {
            // Runs for bit 1, bit 2 or both. A null activity skips the loop and leaves listeners
            // from an earlier pass in place. The gift view is fetched from the root by id on each
            // pass instead of from a field.
            for (View view : new View[]{tvLabelOne, llTabTwo, rbFirst, rbSecond, getRoot().findViewById(R.id.tv_vip_gift), tvPrice}) {
                view.setOnClickListener(vipUserDetail);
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
        synchronized (this) {
            // Plain assignment drops bit 2, but 1 still passes the 3 mask, so the listeners are
            // reattached anyway.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, so the activity can only be supplied through setVipUserDetail.
        return false;
    }
}
