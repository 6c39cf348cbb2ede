/*
 * Pairs a member with a release time string for one entry.
 */
package com.welvevan.yeyan.vo.vo_find;

import com.welvevan.yeyan.vo.MemberVo;

import lombok.Data;

@Data
public class DongTaiVo {

    public MemberVo tracyMember;
    public String releaseTime;
}
