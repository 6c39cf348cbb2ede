/*
 * Keeps references to the views of a waiter order's reservation card on a ViewDataBinding. The
 * constructor passes only the component, root and field count upward and assigns the views here;
 * there is no binding logic of its own.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Reservation card of a waiter order (root_waiter_storeinfo_lay): store, time, user, phone and remark.
 */
public abstract class GroupRemarkBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final LinearLayout llReserveExtra;
    @NonNull
    public final TextView tvMobileNo;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvReserveTime;
    @NonNull
    public final TextView tvUserName;

    public GroupRemarkBindingBase(Object bindingComponent, View root, int localFieldCount
            , LinearLayout linearLayoutRoot
            , LinearLayout llRootWaiterRemarkContainer
            , TextView tvRootGroupPhone
            , TextView tvRootGroupRemark
            , TextView tvRootGroupStoreName
            , TextView tvRootGroupTime
            , TextView tvRootGroupUserName) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = linearLayoutRoot;
        // llRemark and llReserveExtra are the same container view, so hiding or filling one also
        // changes the other.
        this.llRemark = llRootWaiterRemarkContainer;
        this.llReserveExtra = llRootWaiterRemarkContainer;
        // Each TextView field takes exactly one argument: phone to tvMobileNo, remark to tvRemark,
        // time to tvReserveTime and user name to tvUserName.
        this.tvMobileNo = tvRootGroupPhone;
        this.tvRemark = tvRootGroupRemark;
        this.tvReserveTime = tvRootGroupTime;
        this.tvUserName = tvRootGroupUserName;
    }
}
