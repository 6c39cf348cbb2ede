/*
 * Holds the views of one order row shown to staff. These cover the customer avatar and name,
 * package image, name, count and prices, and group details. They also cover a countdown kept as
 * tens and units digits for hours, minutes and seconds, with two colon views. The constructor
 * receives thirty-two views by position and stores twenty-eight of them; avatarLayout, divider1,
 * divider2 and llTimeLayout get no field. No binding logic lives here, so subclasses supply it and
 * pass the views in.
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
 * Order row for the staff (item_accept): customer, package, group and the countdown.
 */
public abstract class OrderBaseBinding extends ViewDataBinding {
    @NonNull
    public final RoundCornnerImageView packageImage;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final ImageView vipLevelImage;
    /**
     * Same object as itemLayout below; both are assigned relativeLayoutRoot.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final RelativeLayout packageLayout;
    @NonNull
    public final RelativeLayout groupInfoView;
    @NonNull
    public final TextView groupNumText;
    @NonNull
    public final TextView packageNumText;
    @NonNull
    public final TextView packageNameText;
    @NonNull
    public final TextView packagePriceText;
    @NonNull
    public final TextView groupCodeView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView reserveDateText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView expiredText;
    @NonNull
    public final TextView groupTipView;
    @NonNull
    public final TextView firstColonView;
    @NonNull
    public final TextView secondColonView;
    @NonNull
    public final TextView detailView;
    /**
     * The six digit fields below take one countdown digit each: tens then units for hour, minute
     * and second.
     */
    @NonNull
    public final TextView hourTenText;
    @NonNull
    public final TextView hourOneText;
    @NonNull
    public final TextView minuteTenText;
    @NonNull
    public final TextView minuteOneText;
    @NonNull
    public final TextView secondTenText;
    @NonNull
    public final TextView secondOneText;
    @NonNull
    public final TextView orderTypeText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView userNameText;

    /**
     * Argument order is the contract with subclasses: each view is taken by position, and
     * twenty-two of them are TextViews, so a swap compiles and lands in the wrong field.
     */
    public OrderBaseBinding(Object bindingComponent, View root, int localFieldCount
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
        this.avatarImage = ivAvatar;
        this.packageImage = ivGoods;
        this.vipLevelImage = ivUserLevel;
        // rootLayout and itemLayout get the same view, so visibility or padding set through either
        // name changes both.
        this.rootLayout = relativeLayoutRoot;
        this.itemLayout = relativeLayoutRoot;
        this.packageLayout = rlPurchaseLayout;
        this.groupInfoView = rlUserLayout;
        this.groupNumText = tvCusNumber;
        this.packageNumText = tvGoodsCount;
        this.packageNameText = tvGoodsName;
        this.packagePriceText = tvGoodsPrice;
        // tvGroupId is kept as groupCodeView and tvGroupName as titleText, so the group's name is
        // read through titleText.
        this.groupCodeView = tvGroupId;
        this.titleText = tvGroupName;
        this.reserveDateText = tvOrderTime;
        this.originalPriceText = tvOriginPrice;
        this.expiredText = tvOvertime;
        this.groupTipView = tvRootGroupCommanderTap;
        this.firstColonView = tvSplit1;
        this.secondColonView = tvSplit2;
        this.detailView = tvTakeOrder;
        // tvTimeHour1 and tvTimeHour2 become the hour's tens and units, and the minute and second
        // pairs follow the same pattern.
        this.hourTenText = tvTimeHour1;
        this.hourOneText = tvTimeHour2;
        this.minuteTenText = tvTimeMin1;
        this.minuteOneText = tvTimeMin2;
        this.secondTenText = tvTimeSec1;
        this.secondOneText = tvTimeSec2;
        // tvTimeTitle is stored as orderTypeText and tvTips as subtitleText, so code after the
        // timer title must use orderTypeText.
        this.orderTypeText = tvTimeTitle;
        this.subtitleText = tvTips;
        this.userNameText = tvUserName;
    }
}
