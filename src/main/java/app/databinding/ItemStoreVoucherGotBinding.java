/*
 * Holds the views of a received voucher row: the check box that marks the voucher, and texts for
 * the description, amount, amount unit and name, each under a shorter field name than its
 * constructor parameter.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Received voucher row (item_store_voucher_got).
 */
public abstract class ItemStoreVoucherGotBinding extends ViewDataBinding {
    @NonNull
    public final CheckedTextView checkBox;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView amountUnitText;
    @NonNull
    public final TextView nameText;

    /**
     * Parameter names follow the layout's view ids while the fields use short names; for example,
     * checkBox takes cbTvStoreVoucherGotGet and amountUnitText takes tvStoreVoucherGotMoneyTap.
     */
    public ItemStoreVoucherGotBinding(Object bindingComponent, View root, int localFieldCount
            , CheckedTextView cbTvStoreVoucherGotGet
            , RelativeLayout llStoreVoucherGotBg
            , TextView tvStoreVoucherGotDescription
            , TextView tvStoreVoucherGotMoney
            , TextView tvStoreVoucherGotMoneyTap
            , TextView tvStoreVoucherGotName) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = cbTvStoreVoucherGotGet;
        this.descText = tvStoreVoucherGotDescription;
        this.amountText = tvStoreVoucherGotMoney;
        this.amountUnitText = tvStoreVoucherGotMoneyTap;
        this.nameText = tvStoreVoucherGotName;
    }
}
