/*
 * Holds the full view of one published post: author, text, location, media lists, like, gift and
 * comment counts with the like and gift entries, and the viewer's own like, comment and gift
 * flags. Lombok @Data generates accessors, equals, hashCode and toString for every field.
 */
package com.welvevan.yeyan.vo.vo_find;

import com.welvevan.yeyan.vo.MemberVo;
import com.welvevan.yeyan.vo.vo_waiter.WaiterGiftVo;

import java.util.List;

import lombok.Data;

@Data
public class FindDetailVo {

    public int id;

    public int userId;

    public String content;

    /**
     * 发布时所使用的定位地址
     */
    public String sendAddress;

    /**
     * 图片类型
     */
    public String imageType;

    public MemberVo tracyMember;

    /**
     * The count is its own field, so nothing here makes it match the size of
     * tracyFriendsCircleLikes.
     */
    public int friendsCircleLikeCount;

    public List<DongTaiVo> tracyFriendsCircleLikes;

    public int giftCount;

    public List<WaiterGiftVo> tracyGiftLists;

    public int friendsCircleCommentCount;

    /**
     * 发布动态与当前用户之间的距离
     */
    public String distance;

    /**
     * 多个图片或视频的origin_url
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

    public int openState;

}
