/*
 * Describes a group with fewer fields than GroupInfoVo and members as GroupMemberVo; Lombok @Data
 * builds accessors and field-wise equals.
 */
package com.welvevan.yeyan.vo;

import com.welvevan.yeyan.vo.vo_conversation.GroupMemberVo;

import java.util.List;

import lombok.Data;

@Data
public class GroupListVo {

    public int groupId;
    public String groupName;
    public String groupHeadUrl;
    public String groupNotice;
    public int masterStatus;
    public List<GroupMemberVo> groupMembers;
    public String createTime;
    public Object lastUpdateTime;
    public int groupStatus;

    /**
     * The generated equals uses this to check the other object's type.
     */
    public boolean canEqual(Object o) {
        return o instanceof GroupListVo;
    }

}
