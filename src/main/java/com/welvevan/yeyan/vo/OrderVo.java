/*
 * Plain data holder for one order's package, booking, user and group details; Lombok's @Data
 * generates getters, setters, equals, hashCode and toString for the public fields.
 */
package com.welvevan.yeyan.vo;

import lombok.Data;

@Data
public class OrderVo {
    public String orderNo;
    public int packageNum;
    //【包】详情：名称，套餐图片，原价（打折就要新价格）
    public String packageName;
    /**
     * Prices are double here, while OrderVoWithStore holds them as int.
     */
    public double packagePrice;
    public double originalPrice;
    public int orderType;
    public String packageImage;

    //【订单】预定时间，到店时间，商家留言。
    public String reserveDate;
    public String arriveTime;
    public String nickName;

    //【用户】微信名称
    public String userName;
    public String avatarUrl;

    //商户留言
    public String reserveRemark;

    public String groupId;
    //【拼团】简称，上限
    public String groupName;
    public int maxPeopleNum;
    public int vipLevel;
}
