/*
 * Abstract binding for a group order's store card that keeps four text views: store name,
 * reservation time, user name and phone.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Store and reservation card of a group order (root_group_storeinfo_lay): store, time, user and
 * phone.
 */
public abstract class CustomEmptyDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final TextView tvReserveTime;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvMobile;

    public CustomEmptyDataBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout storeLayout
            , TextView storeName
            , TextView reserveTime
            , TextView userName
            , TextView mobile) {
        // The store layout argument is not stored; only the four text views are kept, in the order
        // given.
        super(bindingComponent, root, localFieldCount);
        this.tvStoreName = storeName;
        this.tvReserveTime = reserveTime;
        this.tvUserName = userName;
        this.tvMobile = mobile;
    }
}
