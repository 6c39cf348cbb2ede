package com.welvevan.yeyan.vo.vo_user;

import com.welvevan.yeyan.vo.vo_waiter.WaiterGiftVo;
import com.welvevan.yeyan.vo.vo_waiter.WaiterMemberVo;

import java.util.List;

import lombok.Data;

/**
 * 用户发布朋友圈详情
 *
 */
@Data
public class UserDetailVo {

    //朋友圈id
    public int id;

    //朋友圈发布人id
    public int userId;

    //朋友圈文字内容
    public String content;

    //发送地址
    public String sendAddress;

    /**
     * 上传图片类型
     * null 为没有图片
     * 0：大图  1：九宫格
     */
    public String imageType;

    //发布朋友圈的人基本信息
    public WaiterMemberVo tracyMember;

    //朋友圈点赞数
    public int friendsCircleLikeCount;

    //点赞信息
    public List<Object> tracyFriendsCircleLikes;

    //赠送的礼物信息
    public List<WaiterGiftVo> tracyGiftLists;

    //朋友圈评论数
    public int friendsCircleCommentCount;

    //距离
    public String distance;

    //图片url列表
    public List<String> originalUrl;

    //图片的名字列表
    public List<String> imageName;

    //是否点赞
    public boolean whetherLike;

    //是否评价
    public boolean whetherEvaluate;

    //是否赠送礼物
    public boolean whetherGift;

    //发布时间
    public String releaseTime;

    //是否删除
    public boolean whetherDelete;

    //车辆认证信息
    public List<VipCarInfoVo> tracyCarAuthInfo;
}
