/*
 * Adds a rootLayout field on top of IncludeEmptyBinding for the group member card. The constructor
 * forwards all nineteen views, unchanged and in the same order, to the parent, and then keeps
 * linearLayoutRoot under the new name.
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
 * Group member card (root_group_member_lay).
 */
public abstract class GroupBindingBase extends IncludeEmptyBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Subclasses must pass views in this order, because the super call hands them on to the parent
     * by position.
     */
    public GroupBindingBase(Object bindingComponent, View root, int localFieldCount
            , LinearLayout llGroupMembers
            , LinearLayout linearLayoutRoot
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
            , CheckedTextView tvRootGroupPayType
            , TextView tvRootGroupSexLimit
            , TextView tvRootGroupShowAllMember
            , TextView tvRootGroupTime
            , TextView tvRootGroupTimeL
            , TextView tvRootGroupTimeR) {
        super(bindingComponent, root, localFieldCount, llGroupMembers, linearLayoutRoot, rivRootGroupAvatar, rvRootGroupMemberList, tvMoneySign, tvRootGroupChat, tvRootGroupCommanderName, tvRootGroupCommanderTap, tvRootGroupGroupName, tvRootGroupLeftMember, tvRootGroupMemberCount, tvRootGroupMemberNum, tvRootGroupMoney, tvRootGroupPayType, tvRootGroupSexLimit, tvRootGroupShowAllMember, tvRootGroupTime, tvRootGroupTimeL, tvRootGroupTimeR);
        // rootLayout refers to the same LinearLayout passed second to the parent, so a change
        // through either name reaches one view.
        this.rootLayout = linearLayoutRoot;
    }
}
