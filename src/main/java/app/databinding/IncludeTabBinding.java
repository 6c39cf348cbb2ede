/*
 * Exposes the package card's views and its nested item binding under many names. The parent
 * constructor gets no views. The constructor spreads its arguments over the fields below and
 * registers the nested CardPreOrderItemBinding as a contained binding.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Package card of an order (root_order_set_packageinfo): the package item, the store and
 * the amounts.
 */
public abstract class IncludeTabBinding extends PackageInfoBinding {
    @NonNull
    public final CardPreOrderItemBinding includedBinding;
    @NonNull
    public final CardPreOrderItemBinding packageItem;
    @NonNull
    public final CardPreOrderItemBinding packageCard;
    @NonNull
    public final LinearLayout packageSection;
    @NonNull
    public final LinearLayout packageContainer;
    @NonNull
    public final LinearLayout saleLayout;
    @NonNull
    public final LinearLayout discountLayout;
    @NonNull
    public final LinearLayout payAmountLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView payAmtText;
    @NonNull
    public final TextView payAmountText;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final TextView storeNameText;
    @NonNull
    public final TextView orderAmtText;
    @NonNull
    public final TextView orderAmountText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView discountLabel;
    @NonNull
    public final TextView saleText;
    @NonNull
    public final TextView saleAmountText;
    @NonNull
    public final TextView netAmtText;
    @NonNull
    public final TextView payableText;
    @NonNull
    public final TextView actualAmountText;
    @NonNull
    public final CardPreOrderItemBinding goodsItem;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout paidLayout;
    @NonNull
    public final TextView paidAmountText;
    @NonNull
    public final TextView savedAmountText;

    public IncludeTabBinding(Object bindingComponent, View root, int localFieldCount
            , CardPreOrderItemBinding cardPreOrderItemBinding
            , LinearLayout llPreSetRemark
            , LinearLayout llPreSetShifu
            , LinearLayout linearLayoutRoot
            , TextView tvPreSetRemark
            , TextView tvPreSetShifuMoney
            , TextView tvPreSetShifuType
            , TextView tvPreSetStoreName
            , TextView tvPreSetTotalPrice
            , TextView tvPreSetVoucher
            , TextView tvPreSetVoucherMoney
            , TextView tvPreSetXiaoji) {
        super(bindingComponent, root, localFieldCount);
        this.includedBinding = cardPreOrderItemBinding;
        this.packageItem = cardPreOrderItemBinding;
        this.packageCard = cardPreOrderItemBinding;
        this.goodsItem = cardPreOrderItemBinding;
        // Makes this binding the item binding's container, so a rebind requested by the item is
        // passed up to this binding. The four item fields above all refer to that one object.
        setContainedBinding(cardPreOrderItemBinding);
        this.packageSection = llPreSetRemark;
        this.packageContainer = llPreSetRemark;
        // llPreSetShifu carries four names: saleLayout, discountLayout, payAmountLayout and
        // paidLayout. Hiding the paid row through any of them also hides what discountLayout
        // names.
        this.saleLayout = llPreSetShifu;
        this.discountLayout = llPreSetShifu;
        this.payAmountLayout = llPreSetShifu;
        this.rootLayout = linearLayoutRoot;
        this.container = linearLayoutRoot;
        this.paidLayout = llPreSetShifu;
        // Several amount fields cross over. tvPreSetVoucherMoney is savedAmountText, saleText and
        // saleAmountText, while tvPreSetShifuMoney is paidAmountText, payAmtText and
        // payAmountText. A sale figure and a saved figure therefore go to one view and the second
        // write wins: setting saleText to 10 and then savedAmountText to 5 shows 5.
        this.paidAmountText = tvPreSetShifuMoney;
        this.savedAmountText = tvPreSetVoucherMoney;
        this.payAmtText = tvPreSetShifuMoney;
        this.payAmountText = tvPreSetShifuMoney;
        this.priceLabel = tvPreSetShifuType;
        this.storeNameText = tvPreSetStoreName;
        this.orderAmtText = tvPreSetTotalPrice;
        this.orderAmountText = tvPreSetTotalPrice;
        this.discountText = tvPreSetVoucher;
        this.discountLabel = tvPreSetVoucher;
        this.saleText = tvPreSetVoucherMoney;
        this.saleAmountText = tvPreSetVoucherMoney;
        // tvPreSetXiaoji backs netAmtText, payableText and actualAmountText. It is a different
        // view from paidAmountText, so the payable and paid figures are set separately.
        this.netAmtText = tvPreSetXiaoji;
        this.payableText = tvPreSetXiaoji;
        this.actualAmountText = tvPreSetXiaoji;
    }
}
