package com.welvevan.yeyan.vo.vo_waiter;

import lombok.Data;

/**
 * @Description 订单技师情况Vo
 */
@Data
public class OrderWaiterVo {
    /**
     * 技师ID
     */
    public long waiterId;
    /**
     * 性别 1 男 2 女
     */
    public int gender;
    /**
     * 技师序列 正三角102，正圆=103 倒三角=104，倒圆形105
     */
    public int waiterLevel;
    /**
     * VIP用户专享免费展示，0=A排班，1=S排班，2=C排班，3=HOT排班，4=NEW排班，5=V排班，6=SS排班
     */
    public int vipLevel;
    /**
     * 从业年限
     */
    public int workYears;
    /**
     * 等级
     */
    public String grade;
    /**
     * 签名
     */
    public String signature;
    /**
     * 技师真实姓名
     */
    public String userName;
    /**
     * 头像
     */
    public String avatarUrl;
    /**
     * 用户昵称
     */
    public String nickName;
    /**
     * 技师电话
     */
    public String phone;
    /**
     * 点赞数量
     */
    public int likeCount;
    /**
     * 技师指派中心客户端ID用于订单指派
     */
    public String clientPushId;
    /**
     * 技师的状态
     */
    public int waiterStatus;
    /**
     * 当前用户是否喜欢自己，true 表示喜欢
     */
    public boolean whetherLike;
    /**
     * 好友关系，0=不是好友，1=好友
     */
    public int friendStatus;
    /**
     * 是否关注
     */
    public boolean whetherFollow;

    /*
    * 门店信息
    * */
    public WaiterMemberVo.StoreInfo tracyStoreInfo;

    public boolean canEqual(Object o) {
        return o instanceof OrderWaiterVo;
    }
}
