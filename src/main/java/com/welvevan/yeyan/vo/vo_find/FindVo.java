/*
 * Holds a post's summary: counts, media lists, author, distance and viewer flags, without the like
 * and gift entry lists that FindDetailVo carries. Lombok @Data adds accessors, equals, hashCode
 * and toString.
 */
package com.welvevan.yeyan.vo.vo_find;

import com.welvevan.yeyan.vo.MemberVo;

import java.util.List;

import lombok.Data;

@Data
public class FindVo {

    public int id;

    public int userId;

    /**
     * Sits beside userId and tracyMember, and nothing in this class keeps the three consistent.
     */
    public int memberId;

    public String content;
    /**
     * 图片类型
     */
    public String imageType;

    public int friendsCircleLikeCount;

    public int friendsCircleCommentCount;

    /**
     * 多个图片或视频origin_url
     */
    public List<String> originalUrl;

    /**
     * 多个图片或视频名
     */
    public List<String> imageName;

    /**
     * 是否已点赞
     */
    public boolean whetherLike;

    /**
     * 是否评论过
     */
    public boolean whetherEvaluate;

    /**
     * 是否已打赏
     */
    public boolean whetherGift;

    //发布时间
    public String releaseTime;

    public boolean whetherDelete;

    /**
     * 发布动态与当前用户之间的距离
     */
    public String distance;

    public int giftCount;

    public MemberVo tracyMember;
    /**
     * 发布时所使用的定位地址
     */
    public String sendAddress;

    public int openState;

}
