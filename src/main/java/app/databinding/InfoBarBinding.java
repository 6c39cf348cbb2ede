/*
 * Holds typed references to the views of the package order card so a screen can reach them
 * directly. The constructor gets views that are already located and stores most of them under two
 * names, a descriptive one and a one-letter one. Both names point at the same object, so text or
 * visibility set through either shows in the other. The nested package row has its own binding,
 * which is registered with this one so that they update together.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Package order card (root_order_set_package): the package, the store, remark, voucher and the
 * amounts. q to C are the short names the package group screen uses.
 */
public abstract class InfoBarBinding extends ViewDataBinding {
    @NonNull
    public final CardPreOrderSetItemBinding packageItem;
    @NonNull
    public final CardPreOrderSetItemBinding q;
    @NonNull
    public final LinearLayout r;
    @NonNull
    public final LinearLayout layoutCoupon;
    @NonNull
    public final LinearLayout s;
    @NonNull
    public final LinearLayout t;
    @NonNull
    public final LinearLayout layoutPackage;
    @NonNull
    public final LinearLayout u;
    @NonNull
    public final TextView v;
    @NonNull
    public final TextView tvPayPrice;
    @NonNull
    public final TextView w;
    @NonNull
    public final TextView x;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final TextView y;
    @NonNull
    public final TextView tvActualPrice;
    @NonNull
    public final TextView z;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView A;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView B;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView C;

    public InfoBarBinding(Object bindingComponent, View root, int localFieldCount
            , CardPreOrderSetItemBinding packageItem
            , LinearLayout remarkLayout
            , LinearLayout couponLayout
            , LinearLayout infoLayout
            , LinearLayout packageLayout
            , TextView remarkText
            , TextView payPriceText
            , TextView priceLabel
            , TextView storeNameText
            , TextView actualPriceText
            , TextView couponText
            , TextView discountText
            , TextView totalPriceText) {
        super(bindingComponent, root, localFieldCount);
        this.packageItem = packageItem;
        // q is the same CardPreOrderSetItemBinding instance as packageItem, not a second row.
        this.q = packageItem;
        // Marks the package row's binding as contained in this one, so the row's rebind requests
        // are routed through this card's binding instead of being scheduled on their own.
        setContainedBinding(packageItem);
        // r, t, v and x have no long-name twin: r and v take the remark row and its text, t takes
        // the info row and x takes the price label.
        this.r = remarkLayout;
        this.layoutCoupon = couponLayout;
        this.s = couponLayout;
        this.t = infoLayout;
        this.layoutPackage = packageLayout;
        this.u = packageLayout;
        this.v = remarkText;
        this.tvPayPrice = payPriceText;
        this.w = payPriceText;
        this.x = priceLabel;
        this.tvStoreName = storeNameText;
        this.y = storeNameText;
        this.tvActualPrice = actualPriceText;
        this.z = actualPriceText;
        this.tvCoupon = couponText;
        this.A = couponText;
        this.tvDiscount = discountText;
        this.B = discountText;
        this.tvTotalPrice = totalPriceText;
        this.C = totalPriceText;
    }
}
