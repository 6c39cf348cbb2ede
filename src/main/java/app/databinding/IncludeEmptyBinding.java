/*
 * Exposes the views of the group member card under several names at once, so code written against
 * different field names reaches the same widgets. The parent constructor receives none of the
 * views, and every field is filled here. Most views are stored under two or three names; for
 * example, tvRootGroupTime becomes expiredHint, countdownText and tvCountdown. Because those three
 * are one TextView, text set through any of them replaces what the others show, and the last write
 * wins.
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
 * Group member card (root_group_member_lay): group owner, name, rules, members and the
 * countdown to the reservation.
 */
public abstract class IncludeEmptyBinding extends IncludedEmptyViewBinding {
    @NonNull
    public final LinearLayout groupSection;
    @NonNull
    public final LinearLayout groupInfoLayout;
    @NonNull
    public final RoundImageView groupAvatar;
    @NonNull
    public final RoundImageView ivAvatar;
    @NonNull
    public final RecyclerView memberRecycler;
    @NonNull
    public final RecyclerView rvMembers;
    @NonNull
    public final TextView groupWayLayout;
    @NonNull
    public final TextView joinButton;
    @NonNull
    public final TextView groupActionButton;
    @NonNull
    public final TextView tvGroupChat;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView groupOwnerText;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView groupNameText;
    @NonNull
    public final TextView tvGroupName;
    @NonNull
    public final TextView memberRatioText;
    @NonNull
    public final TextView memberHintText;
    @NonNull
    public final TextView tvMemberHint;
    /**
     * memberCountText, maxNumText and tvGroupNum are one view. memberCountLabel and tvMemberCount
     * are a different one, filled from tvRootGroupMemberNum.
     */
    @NonNull
    public final TextView memberCountText;
    @NonNull
    public final TextView maxNumText;
    @NonNull
    public final TextView tvGroupNum;
    @NonNull
    public final TextView memberCountLabel;
    @NonNull
    public final TextView tvMemberCount;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView tvPerPrice;
    @NonNull
    public final CheckedTextView groupButton;
    @NonNull
    public final CheckedTextView typeText;
    @NonNull
    public final CheckedTextView tvGroupWay;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView shareButton;
    @NonNull
    public final TextView groupDetailButton;
    @NonNull
    public final TextView tvShowAllMember;
    @NonNull
    public final TextView expiredHint;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView expiredLabel;
    @NonNull
    public final TextView countdownTitle;
    @NonNull
    public final TextView countdownPrefix;
    @NonNull
    public final TextView expiredGroup;
    @NonNull
    public final TextView countdownSubtitle;
    @NonNull
    public final TextView countdownSuffix;

    /**
     * Arguments are matched by position, and many share the type TextView. A caller that swaps two
     * of them still compiles but puts, say, the group name into the owner field.
     */
    public IncludeEmptyBinding(Object bindingComponent, View root, int localFieldCount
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
        // Only the binding component, root and field count go up. This call gives the parent no
        // views, so every view reference a screen uses comes from the assignments below.
        super(bindingComponent, root, localFieldCount);
        // llGroupMembers serves as both groupSection and groupInfoLayout, so hiding one hides the
        // other.
        this.groupSection = llGroupMembers;
        this.groupInfoLayout = llGroupMembers;
        this.groupAvatar = rivRootGroupAvatar;
        this.ivAvatar = rivRootGroupAvatar;
        this.memberRecycler = rvRootGroupMemberList;
        this.rvMembers = rvRootGroupMemberList;
        // tvMoneySign is reachable only through groupWayLayout, which is a TextView.
        this.groupWayLayout = tvMoneySign;
        // joinButton, groupActionButton and tvGroupChat share one TextView. A View keeps a single
        // OnClickListener, so a listener set through one name replaces a listener set through
        // another.
        this.joinButton = tvRootGroupChat;
        this.groupActionButton = tvRootGroupChat;
        this.tvGroupChat = tvRootGroupChat;
        this.nickNameText = tvRootGroupCommanderName;
        this.groupOwnerText = tvRootGroupCommanderName;
        this.tvNickName = tvRootGroupCommanderName;
        this.groupNameText = tvRootGroupGroupName;
        this.tvGroupName = tvRootGroupGroupName;
        this.memberRatioText = tvRootGroupLeftMember;
        this.memberHintText = tvRootGroupLeftMember;
        this.tvMemberHint = tvRootGroupLeftMember;
        this.memberCountText = tvRootGroupMemberCount;
        this.maxNumText = tvRootGroupMemberCount;
        this.tvGroupNum = tvRootGroupMemberCount;
        this.memberCountLabel = tvRootGroupMemberNum;
        this.tvMemberCount = tvRootGroupMemberNum;
        this.priceText = tvRootGroupMoney;
        this.tvPerPrice = tvRootGroupMoney;
        // The three CheckedTextView names share one checked state: after setChecked(true) through
        // typeText, groupButton.isChecked() also returns true.
        this.groupButton = tvRootGroupPayType;
        this.typeText = tvRootGroupPayType;
        this.tvGroupWay = tvRootGroupPayType;
        this.genderText = tvRootGroupSexLimit;
        this.tvGender = tvRootGroupSexLimit;
        this.shareButton = tvRootGroupShowAllMember;
        this.groupDetailButton = tvRootGroupShowAllMember;
        this.tvShowAllMember = tvRootGroupShowAllMember;
        // tvRootGroupTime, tvRootGroupTimeL and tvRootGroupTimeR each take one expired name and
        // two countdown names. Switching the row between countdown and expired text therefore
        // writes the same three views, not separate ones.
        this.expiredHint = tvRootGroupTime;
        this.countdownText = tvRootGroupTime;
        this.tvCountdown = tvRootGroupTime;
        this.expiredLabel = tvRootGroupTimeL;
        this.countdownTitle = tvRootGroupTimeL;
        this.countdownPrefix = tvRootGroupTimeL;
        this.expiredGroup = tvRootGroupTimeR;
        this.countdownSubtitle = tvRootGroupTimeR;
        this.countdownSuffix = tvRootGroupTimeR;
    }
}
