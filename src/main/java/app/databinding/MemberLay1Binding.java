/*
 * Binding base for the group member card of a reserved order. The constructor receives twenty
 * views named after the layout's ids and stores them under shorter field names, such as the
 * commander name as tvNickName and the pay type as tvGroupWay. It binds no data itself; the owning
 * screen fills the fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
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
public abstract class MemberLay1Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCountDown;
    @NonNull
    public final RoundImageView ivAvatar;
    @NonNull
    public final RecyclerView rvMembers;
    @NonNull
    public final TextView tvGroupChat;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvGroupName;
    @NonNull
    public final TextView tvRemaining;
    @NonNull
    public final TextView tvMemberCount;
    @NonNull
    public final TextView tvMaxNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTimeUp;
    @NonNull
    public final CheckedTextView tvGroupWay;
    @NonNull
    public final TextView tvGenderLimit;
    @NonNull
    public final TextView tvShowAllMember;
    @NonNull
    public final TextView tvCountDown;

    /**
     * Most of the twenty arguments are TextViews, so a misordered call compiles but fills the
     * wrong fields; follow this list exactly.
     */
    public MemberLay1Binding(Object bindingComponent, View root, int localFieldCount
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
        super(bindingComponent, root, localFieldCount);
        // llCountDown is the countdown container, not llGroupMembers.
        this.llCountDown = llRootGroupCountdownContainer;
        this.ivAvatar = rivRootGroupAvatar;
        this.rvMembers = rvRootGroupMemberList;
        this.tvGroupChat = tvRootGroupChat;
        // tvNickName holds tvRootGroupCommanderName.
        this.tvNickName = tvRootGroupCommanderName;
        this.tvGroupName = tvRootGroupGroupName;
        // tvRemaining holds tvRootGroupLeftMember, tvMemberCount holds tvRootGroupMemberCount, and
        // tvMaxNum holds tvRootGroupMemberNum.
        this.tvRemaining = tvRootGroupLeftMember;
        this.tvMemberCount = tvRootGroupMemberCount;
        this.tvMaxNum = tvRootGroupMemberNum;
        // tvPrice holds tvRootGroupMoney, and tvTimeUp holds tvRootGroupOvertime.
        this.tvPrice = tvRootGroupMoney;
        this.tvTimeUp = tvRootGroupOvertime;
        // tvGroupWay is the CheckedTextView passed as tvRootGroupPayType.
        this.tvGroupWay = tvRootGroupPayType;
        this.tvGenderLimit = tvRootGroupSexLimit;
        this.tvShowAllMember = tvRootGroupShowAllMember;
        // tvCountDown holds tvRootGroupTime.
        this.tvCountDown = tvRootGroupTime;
    }
}
