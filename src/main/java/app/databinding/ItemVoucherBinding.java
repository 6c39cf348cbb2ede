/*
 * Keeps references to the views of a voucher row and publishes each one under two or three field
 * names, so code written against different names can share one row layout. Every alias is the same
 * object, so setting text or a listener through any name changes the single view on screen.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Voucher row (item_store_voucher): name, description, amount and the get or use button.
 */
public abstract class ItemVoucherBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    public final RelativeLayout voucherLayout;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView textDesc;
    @NonNull
    public final TextView tvCouponDesc;
    @NonNull
    public final TextView drawButton;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView tvUseStatus;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView tvCouponName;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView textAmount;
    @NonNull
    public final TextView tvCouponAmount;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final TextView imageMark;

    public ItemVoucherBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout llStoreVoucherBg
            , TextView tvStoreVoucherDescription
            , TextView tvStoreVoucherGet
            , TextView tvStoreVoucherLimit
            , TextView tvStoreVoucherMoney
            , TextView tvStoreVoucherMoneyTap) {
        super(bindingComponent, root, localFieldCount);
        // layoutRoot and voucherLayout are both the background RelativeLayout passed as
        // llStoreVoucherBg.
        this.layoutRoot = llStoreVoucherBg;
        this.voucherLayout = llStoreVoucherBg;
        this.descText = tvStoreVoucherDescription;
        this.textDesc = tvStoreVoucherDescription;
        this.tvCouponDesc = tvStoreVoucherDescription;
        // drawButton, textStatus and tvUseStatus are one view, so a click listener set through one
        // name replaces a listener set through another.
        this.drawButton = tvStoreVoucherGet;
        this.textStatus = tvStoreVoucherGet;
        this.tvUseStatus = tvStoreVoucherGet;
        // All three name fields point at the view passed as tvStoreVoucherLimit.
        this.nameText = tvStoreVoucherLimit;
        this.textTitle = tvStoreVoucherLimit;
        this.tvCouponName = tvStoreVoucherLimit;
        this.amountText = tvStoreVoucherMoney;
        this.textAmount = tvStoreVoucherMoney;
        this.tvCouponAmount = tvStoreVoucherMoney;
        // imageMark is declared as a TextView and is the same currency text as unitText, not an
        // image.
        this.unitText = tvStoreVoucherMoneyTap;
        this.tvCurrency = tvStoreVoucherMoneyTap;
        this.imageMark = tvStoreVoucherMoneyTap;
    }
}
