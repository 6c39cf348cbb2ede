package com.welvevan.yeyan.vo.vo_conversation;

import lombok.Data;

/**
 * <p>
 * 群的成员
 * </p>
 *
 */
@Data
public class GroupMemberVo {
    //用户ID
    public int memberId;
    //用户名称
    public String nickName;
    //用户头像
    public String headUrl;
    //是否为群主
    public int masterStatus;
}
