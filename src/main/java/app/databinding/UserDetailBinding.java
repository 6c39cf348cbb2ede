/*
 * Binds a layout built on a CoordinatorLayout. A 31-slot array holds the coordinator in slot 0 and
 * thirty views found by id in slots 1 to 30. Among them are an app bar, a collapsing toolbar, a
 * frame, two pagers, an indicator, image views, text views, two radio buttons, a toolbar and a
 * nested scroll view. There are no included layouts, so the dirty flag alone tracks pending work.
 * Variable id 3 is routed to setActivity, which keeps nothing, and every other id is rejected.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.user_detail.UserTestActivity;
import com.welvevan.yeyan.widgets.JudgeNestedScrollView;
import com.welvevan.yeyan.widgets.img_views.LightningView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;
import com.welvevan.yeyan.widgets.indicator.CustomIndicatorView;
import com.welvevan.yeyan.widgets.viewPager.CustomViewPager;

public class UserDetailBinding extends UserTestBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because no layouts are included; every slot except the root comes from the id
        // table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_appbar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toobar, 2);
        sViewsWithIds.put(R.id.framBanner, 3);
        sViewsWithIds.put(R.id.vp_vip_banners, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.ll_vip_info, 6);
        sViewsWithIds.put(R.id.riv_vip_avatar, 7);
        sViewsWithIds.put(R.id.tv_userName, 8);
        sViewsWithIds.put(R.id.iv_levelNum, 9);
        sViewsWithIds.put(R.id.ll_zan, 10);
        sViewsWithIds.put(R.id.iv_userZan, 11);
        sViewsWithIds.put(R.id.tv_userZanNum, 12);
        sViewsWithIds.put(R.id.tv_userDesc, 13);
        sViewsWithIds.put(R.id.iv_userSex, 14);
        sViewsWithIds.put(R.id.tv_userGuanzhu, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.tv_pageTitle, 17);
        sViewsWithIds.put(R.id.iv_back, 18);
        sViewsWithIds.put(R.id.iv_right, 19);
        sViewsWithIds.put(R.id.rb_vipuser_zLiao, 20);
        sViewsWithIds.put(R.id.rb_vipuser_dTai, 21);
        sViewsWithIds.put(R.id.rl_suser_z, 22);
        sViewsWithIds.put(R.id.iv_user_z, 23);
        sViewsWithIds.put(R.id.rl_user_d, 24);
        sViewsWithIds.put(R.id.iv_user_d, 25);
        sViewsWithIds.put(R.id.nest_scroll, 26);
        sViewsWithIds.put(R.id.vpPager, 27);
        sViewsWithIds.put(R.id.ll_vip_bottom, 28);
        sViewsWithIds.put(R.id.tv_vip_friend, 29);
        sViewsWithIds.put(R.id.tv_vip_gift, 30);
    }

    public UserDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array length: slot 0 plus the thirty entries above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public UserDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is passed as the count, matching the absence of includes. Casts follow the parent's
        // parameter order, so slot 27 (R.id.vpPager) goes in as the CustomViewPager, while slot 4
        // (R.id.vp_vip_banners) is the plain ViewPager passed last.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (CollapsingToolbarLayout) bindings[2]
                , (CoordinatorLayout) bindings[0]
                , (FrameLayout) bindings[3]
                , (CustomIndicatorView) bindings[5]
                , (ImageView) bindings[18]
                , (LightningView) bindings[9]
                , (ImageView) bindings[19]
                , (ImageView) bindings[25]
                , (ImageView) bindings[14]
                , (ImageView) bindings[23]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[10]
                , (JudgeNestedScrollView) bindings[26]
                , (RadioButton) bindings[21]
                , (RadioButton) bindings[20]
                , (RoundImageView) bindings[7]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[24]
                , (Toolbar) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (CustomViewPager) bindings[27]
                , (ViewPager) bindings[4]
        );
        // coordinator is not assigned in this class: the parent constructor sets it from slot 0.
        this.coordinator.setTag(null);
        // Tags the root with this binding once every view has been mapped.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no includes, this flag is the only thing hasPendingBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted: its value is cast to UserTestActivity, passed to setActivity, and
        // the call returns true. For example, setVariable(5, x) returns false and changes nothing.
        // A non-null value of another type under id 3 throws ClassCastException, while null passes
        // the cast.
        switch(variableId) {
            case 3 :
                setActivity((UserTestActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable UserTestActivity Activity) {
        // not used, ignore
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from the activity, so clearing the flag is the entire pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
