/*
 * Holds the views of an order's arrival card for a subclass that builds the binding: one
 * LinearLayout and four TextViews passed into the constructor. Several fields are aliases for the
 * same view, so code written against any of the names reaches one widget.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Arrival card of an order (root_order_set_lay): time, user, phone and remark.
 */
public abstract class OrderSetLayBinding extends ViewDataBinding {
    /**
     * storeInLayout, container and rootLayout all hold linearLayoutRoot, so changing visibility
     * through one changes it for all three.
     */
    @NonNull
    public final LinearLayout storeInLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * reserveTimeText and arriveTimeText share tvRootStoreInTime, so setting one overwrites what
     * the other shows.
     */
    @NonNull
    public final TextView reserveTimeText;
    @NonNull
    public final TextView arriveTimeText;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView userNameText;

    public OrderSetLayBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout linearLayoutRoot
            , TextView tvRootStoreInTime
            , TextView tvStoreInPhone
            , TextView tvStoreInRemark
            , TextView tvStoreInUserName) {
        super(bindingComponent, root, localFieldCount);
        this.storeInLayout = linearLayoutRoot;
        this.container = linearLayoutRoot;
        this.rootLayout = linearLayoutRoot;
        this.reserveTimeText = tvRootStoreInTime;
        this.arriveTimeText = tvRootStoreInTime;
        this.mobileText = tvStoreInPhone;
        this.remarkText = tvStoreInRemark;
        this.userNameText = tvStoreInUserName;
    }
}
