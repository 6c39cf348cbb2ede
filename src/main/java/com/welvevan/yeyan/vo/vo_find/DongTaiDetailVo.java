/*
 * Carries one post: its id, text, release time, posting member and the comments beneath it.
 */
package com.welvevan.yeyan.vo.vo_find;

import com.welvevan.yeyan.vo.MemberVo;

import java.util.List;

import lombok.Data;

// 动态
@Data
public class DongTaiDetailVo {

    public int id;
    public String commentContent;
    public String releaseTime;
    public MemberVo tracyMember;

    public List<FriendsCircleCommentVo> tracyFriendsCircleComment;
}
