/*
 * Adds short field names for the store and reservation card on top of CustomEmptyDataBinding. The
 * five views go to the parent constructor unchanged and are also kept here, so each field below is
 * the same object the parent holds.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Store and reservation card of a group order (root_group_storeinfo_lay).
 */
public abstract class IncludeEmptyViewBinding extends CustomEmptyDataBinding {
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final TextView storeNameText;
    @NonNull
    public final TextView reserveTimeText;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final TextView mobileText;

    /**
     * The order storeLayout, storeName, reserveTime, userName, mobile must match the parent's
     * parameter order, because the list is forwarded as is.
     */
    public IncludeEmptyViewBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout storeLayout
            , TextView storeName
            , TextView reserveTime
            , TextView userName
            , TextView mobile) {
        super(bindingComponent, root, localFieldCount, storeLayout, storeName, reserveTime, userName, mobile);
        this.bottomContainer = storeLayout;
        this.storeNameText = storeName;
        this.reserveTimeText = reserveTime;
        this.userNameText = userName;
        this.mobileText = mobile;
    }
}
