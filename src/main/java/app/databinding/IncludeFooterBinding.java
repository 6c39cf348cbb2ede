/*
 * Holds the reservation card's views for code that reads them by field, with ViewDataBinding as
 * the parent and no views passed up. Each argument is stored once, except the root LinearLayout,
 * which is both rootLayout and storeLayout.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Reservation card: store, arrival time, user name, phone and remark.
 */
public abstract class IncludeFooterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contactLayout;
    @NonNull
    public final LinearLayout groupInfoLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout storeLayout;
    @NonNull
    public final LinearLayout reserveLayout;
    @NonNull
    public final TextView reserveDateText;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView storeNameText;
    @NonNull
    public final TextView userNameText;

    /**
     * The layout arguments do not line up with the field names: llPhone becomes contactLayout,
     * llRemark becomes groupInfoLayout and llUserName becomes reserveLayout. Callers must pass
     * views in parameter order, not in the order the field names suggest.
     */
    public IncludeFooterBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout llPhone
            , LinearLayout llRemark
            , LinearLayout linearLayoutRoot
            , LinearLayout llUserName
            , TextView tvArrivalTime
            , TextView tvPhone
            , TextView tvRemark
            , TextView tvStoreName
            , TextView tvUserName) {
        super(bindingComponent, root, localFieldCount);
        this.contactLayout = llPhone;
        this.groupInfoLayout = llRemark;
        this.rootLayout = linearLayoutRoot;
        this.storeLayout = linearLayoutRoot;
        this.reserveLayout = llUserName;
        this.reserveDateText = tvArrivalTime;
        this.mobileText = tvPhone;
        this.remarkText = tvRemark;
        this.storeNameText = tvStoreName;
        this.userNameText = tvUserName;
    }
}
