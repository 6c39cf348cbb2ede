package com.welvevan.yeyan.vo;

import com.welvevan.yeyan.vo.vo_waiter.TracyMember;

import java.util.List;

import lombok.Data;

@Data
public class FriendCircleVo {

    public long id;//朋友圈id
    public int userId;//用户id
    public String content;//朋友圈文字内容
    public String imageType;//朋友圈类别
    public TracyMember tracyMember;//发布朋友圈者
    public long memberId;//用户id
    public String nickName;//昵称
    public String avatarUrl;//头像
    public int friendsCircleLikeCount;//朋友圈点赞数
    public int friendsCircleCommentCount;//朋友圈评论数
    public List<String> originalUrl;//原图地址集合
    public List<String> imageName;//阿里oss集合
    public boolean whetherLike;//当前用户是否点赞
    public boolean whetherEvaluate;//当前用户是否评论
    public boolean whetherGift;//当前用户是否打赏
    public String releaseTime;//发布时间
    public String utype;//排序字段
    public int giftCount;//打赏金币数
    public String distance;
}
