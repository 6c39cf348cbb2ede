/*
 * Holds one review of a store order: text, image lists, grade, reviewer, like count and anonymity
 * flag. Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package com.welvevan.yeyan.vo;

import java.util.List;

import lombok.Data;

@Data
public class TracyMemberEvaluate {

    public int id;

    public String orderNo;

    public String storeEvalContent;

    public List<String> imageUrl;

    public List<String> originalImage;

    public String imageType;

    public int storeGrade;

    public String releaseTime;

    public MemberVo tracyMember;

    //评论被赞次数
    public int orderLike;

    //当前登录用户是否点赞过此评论
    public boolean favorite;

    //0,不匿名（展示真实头像）；1,匿名（头像展示成默认头像）；
    public int anonymStatus;

    /**
     * Lombok's generated equals calls this on the other object, so only instances of this type or
     * its subclasses can compare equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof TracyMemberEvaluate;
    }

}
