/*
 * Carries one comment's id and text together with the sending member and the member it is
 * addressed to.
 */
package com.welvevan.yeyan.vo.vo_find;

import lombok.Data;

@Data
public class FriendsCircleCommentVo {

    public int commentId;

    public String commentContent;

    public CommentMember fromTracyMember;

    public CommentMember toTracyMember;
    /**
     * Keeps only each member's id and nickname.
     */
    @Data
    public static class CommentMember{
        public int memberId;

        public String nickName;
    }

}
