/*
 * Holds one group's settings, member list and waiter info; Lombok's @Data generates accessors,
 * toString, and equals and hashCode over every field.
 */
package com.welvevan.yeyan.vo;

import com.welvevan.yeyan.vo.vo_waiter.WaiterMemberVo;

import java.util.List;

import lombok.Data;

@Data
public class GroupInfoVo {

    public int groupId;
    public String groupName;
    public String groupHeadUrl;
    public String groupNotice;
    public int groupType;
    public int chatStatus;//频道聊天状态
    public int maxPeopleNum;
    public int groupWay;
    public int orderType;
    public String orderNo;
    public String createTime;
    public Object lastUpdateTime;
    public int groupStatus;
    public int masterStatus;

    public List<MemberVo> groupMembers;
    public WaiterMemberVo waiterInfo;

    /**
     * Lombok's generated equals calls this instead of its own version, and instanceof lets
     * subclasses match.
     */
    public boolean canEqual(Object o) {
        return o instanceof GroupInfoVo;
    }

}
