/*
 * Holds one member's id, nickname, head URL and masterStatus, with Lombok-generated accessors and
 * equality.
 */
package com.welvevan.yeyan.vo;

import lombok.Data;

@Data
public class GroupMemberListVo {

    public int memberId;
    public String nickName;
    public String headUrl;
    public int masterStatus;

    public boolean canEqual(Object o) {
        return o instanceof GroupMemberListVo;
    }

}
