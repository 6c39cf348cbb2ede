package com.welvevan.yeyan.vo.vo_order;

import com.welvevan.yeyan.vo.vo_waiter.TracyMember;

import java.util.List;

import lombok.Data;

/**
 * 订单团队信息VO类
 */
@Data
public class OrderGroupVo {

    /**
     * 团队名称
     */
    public String groupName;

    /**
     * 团长昵称
     */
    public String nickName;

    /**
     * 最大组队人数
     */
    public int maxNum;

    /**
     * 性别限制
     */
    public int genderLimit;

    /**
     *挑选管家方式- 1-自选
     */
    public int groupWay;

    /**
     * 管家头像
     */
    public String avatarUrl;


    /**
     * 组团状态 1-未组满 2-已组满 3-已结束 4-已取消 5-已删除
     */
    public int group_status;


    /**
     * 组团成员
     */
    public List<TracyMember> groupMemberList;


    /**
     * 当前用户性别状态
     */
    public int headStatus;
}
