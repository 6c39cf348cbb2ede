/*
 * Abstract binding for a group service row. Of the fourteen views passed in after the field count,
 * six text views are kept in fields, each under a name that differs from its parameter.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Group service row (item_service_group).
 */
public abstract class ServiceItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView tvPeopleNum;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvGroupWay;
    @NonNull
    public final TextView tvGroupName;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final TextView tvReserveDate;

    public ServiceItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout clItemServiceBottomContainer
            , ConstraintLayout clItemServiceCenterContainer
            , ConstraintLayout clItemServiceTopContainer
            , View divider1
            , View divider2
            , ImageView ivTips
            , TextView tvBtn
            , TextView tvGroupNum
            , TextView tvGroupSex
            , TextView tvGroupType
            , TextView tvName
            , TextView tvStoreInfo
            , TextView tvTimeClock
            , TextView tvTimeTips) {
        super(bindingComponent, root, localFieldCount);
        // Field-to-parameter mapping: tvPeopleNum is tvGroupNum, tvGender is tvGroupSex,
        // tvGroupWay is tvGroupType, tvGroupName is tvName, tvStoreName is tvStoreInfo and
        // tvReserveDate is tvTimeClock.
        this.tvPeopleNum = tvGroupNum;
        this.tvGender = tvGroupSex;
        this.tvGroupWay = tvGroupType;
        this.tvGroupName = tvName;
        this.tvStoreName = tvStoreInfo;
        this.tvReserveDate = tvTimeClock;
    }
}
