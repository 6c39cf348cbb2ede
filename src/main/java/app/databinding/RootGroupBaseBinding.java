/*
 * Abstract binding for the group member card of a reserved order. It declares no fields of its
 * own. Its constructor passes the binding component, the root, the local field count and all
 * twenty views to MemberLay1Binding, unchanged and in the same order.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundImageView;

/**
 * Group member card of a reserved order (root_group_member_lay1).
 */
public abstract class RootGroupBaseBinding extends MemberLay1Binding {

    public RootGroupBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout llGroupMembers
            , LinearLayout llRootGroupCountdownContainer
            , RoundImageView rivRootGroupAvatar
            , RecyclerView rvRootGroupMemberList
            , TextView tvMoneySign
            , TextView tvRootGroupChat
            , TextView tvRootGroupCommanderName
            , TextView tvRootGroupCommanderTap
            , TextView tvRootGroupGroupName
            , TextView tvRootGroupLeftMember
            , TextView tvRootGroupMemberCount
            , TextView tvRootGroupMemberNum
            , TextView tvRootGroupMoney
            , TextView tvRootGroupOvertime
            , CheckedTextView tvRootGroupPayType
            , TextView tvRootGroupSexLimit
            , TextView tvRootGroupShowAllMember
            , TextView tvRootGroupTime
            , TextView tvRootGroupTimeL
            , TextView tvRootGroupTimeR) {
        // Arguments are matched by position, so the order here decides which view lands in each
        // superclass parameter. Among these views, only the two LinearLayouts, the RoundImageView,
        // the RecyclerView and the CheckedTextView for the pay type differ in type from the rest.
        super(bindingComponent, root, localFieldCount, llGroupMembers, llRootGroupCountdownContainer, rivRootGroupAvatar, rvRootGroupMemberList, tvMoneySign, tvRootGroupChat, tvRootGroupCommanderName, tvRootGroupCommanderTap, tvRootGroupGroupName, tvRootGroupLeftMember, tvRootGroupMemberCount, tvRootGroupMemberNum, tvRootGroupMoney, tvRootGroupOvertime, tvRootGroupPayType, tvRootGroupSexLimit, tvRootGroupShowAllMember, tvRootGroupTime, tvRootGroupTimeL, tvRootGroupTimeR);
    }
}
