/*
 * Holds the views of one order row that can be grabbed or refused, covering the customer, package,
 * group info and a countdown kept as tens and units digits. It takes the same views as
 * OrderBaseBinding plus tvRejectOrder, but keeps a different set. Here avatarLayout and
 * llTimeLayout get fields, while tvGroupId, tvRootGroupCommanderTap, divider1 and divider2 do not.
 * Thirty-three views come in by position and twenty-nine distinct ones are stored, with rootLayout
 * and itemLayout sharing relativeLayoutRoot.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

/**
 * Order row to grab or refuse (item_order): customer, package, group and the countdown.
 */
public abstract class OrderItemBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout groupAvatarLayout;
    @NonNull
    public final RoundImageView ivAvatar;
    @NonNull
    public final RoundCornnerImageView ivPackageImage;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final LinearLayout groupCountdownLayout;
    /**
     * Same object as itemLayout; both receive relativeLayoutRoot.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final RelativeLayout packageLayout;
    @NonNull
    public final RelativeLayout groupInfoLayout;
    @NonNull
    public final TextView tvGroupCount;
    @NonNull
    public final TextView tvPackageNum;
    @NonNull
    public final TextView tvPackageName;
    @NonNull
    public final TextView tvPackagePrice;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReserveInfo;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvExpired;
    @NonNull
    public final TextView tvRefuse;
    @NonNull
    public final TextView tvColonFirst;
    @NonNull
    public final TextView tvColonSecond;
    @NonNull
    public final TextView tvGrab;
    /**
     * The six digit fields below take tens then units for hour, minute and second, from
     * tvTimeHour1 through tvTimeSec2.
     */
    @NonNull
    public final TextView tvHourTens;
    @NonNull
    public final TextView tvHourUnits;
    @NonNull
    public final TextView tvMinuteTens;
    @NonNull
    public final TextView tvMinuteUnits;
    @NonNull
    public final TextView tvSecondTens;
    @NonNull
    public final TextView tvSecondUnits;
    @NonNull
    public final TextView tvOrderType;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvUserName;

    /**
     * Views match parameters by position, and twenty-three of them are TextViews, so reordering
     * arguments in a subclass compiles yet fills the wrong fields.
     */
    public OrderItemBase(Object bindingComponent, View root, int localFieldCount
            , FrameLayout avatarLayout
            , View divider1
            , View divider2
            , RoundImageView ivAvatar
            , RoundCornnerImageView ivGoods
            , ImageView ivUserLevel
            , LinearLayout llTimeLayout
            , RelativeLayout relativeLayoutRoot
            , RelativeLayout rlPurchaseLayout
            , RelativeLayout rlUserLayout
            , TextView tvCusNumber
            , TextView tvGoodsCount
            , TextView tvGoodsName
            , TextView tvGoodsPrice
            , TextView tvGroupId
            , TextView tvGroupName
            , TextView tvOrderTime
            , TextView tvOriginPrice
            , TextView tvOvertime
            , TextView tvRejectOrder
            , TextView tvRootGroupCommanderTap
            , TextView tvSplit1
            , TextView tvSplit2
            , TextView tvTakeOrder
            , TextView tvTimeHour1
            , TextView tvTimeHour2
            , TextView tvTimeMin1
            , TextView tvTimeMin2
            , TextView tvTimeSec1
            , TextView tvTimeSec2
            , TextView tvTimeTitle
            , TextView tvTips
            , TextView tvUserName) {
        // localFieldCount sizes ViewDataBinding's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        // avatarLayout is kept as groupAvatarLayout, and llTimeLayout below as
        // groupCountdownLayout.
        this.groupAvatarLayout = avatarLayout;
        this.ivAvatar = ivAvatar;
        this.ivPackageImage = ivGoods;
        this.ivVip = ivUserLevel;
        this.groupCountdownLayout = llTimeLayout;
        // Both rootLayout and itemLayout get this view, so a change through either name shows in
        // both.
        this.rootLayout = relativeLayoutRoot;
        this.itemLayout = relativeLayoutRoot;
        this.packageLayout = rlPurchaseLayout;
        this.groupInfoLayout = rlUserLayout;
        this.tvGroupCount = tvCusNumber;
        this.tvPackageNum = tvGoodsCount;
        this.tvPackageName = tvGoodsName;
        this.tvPackagePrice = tvGoodsPrice;
        this.tvName = tvGroupName;
        this.tvReserveInfo = tvOrderTime;
        this.tvOriginalPrice = tvOriginPrice;
        this.tvExpired = tvOvertime;
        // tvRejectOrder becomes tvRefuse and tvTakeOrder becomes tvGrab, the row's refuse and grab
        // views.
        this.tvRefuse = tvRejectOrder;
        this.tvColonFirst = tvSplit1;
        this.tvColonSecond = tvSplit2;
        this.tvGrab = tvTakeOrder;
        this.tvHourTens = tvTimeHour1;
        this.tvHourUnits = tvTimeHour2;
        this.tvMinuteTens = tvTimeMin1;
        this.tvMinuteUnits = tvTimeMin2;
        this.tvSecondTens = tvTimeSec1;
        this.tvSecondUnits = tvTimeSec2;
        // tvTimeTitle is stored as tvOrderType and tvTips as tvInfo.
        this.tvOrderType = tvTimeTitle;
        this.tvInfo = tvTips;
        this.tvUserName = tvUserName;
    }
}
