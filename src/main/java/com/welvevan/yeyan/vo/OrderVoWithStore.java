/*
 * Holds every field of OrderVo plus store, waiter, member, status and group-rule fields; @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.welvevan.yeyan.vo;

import lombok.Data;

@Data
public class OrderVoWithStore {
    public int packageNum;
    //【包】详情：名称，套餐图片，原价（打折就要新价格）
    public String packageName;
    /**
     * Prices are int here, so a double price from OrderVo needs a cast that drops its fraction.
     */
    public int packagePrice;
    public int originalPrice;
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

    //【拼团】简称，上限
    public String groupName;
    public int maxPeopleNum;
    public int vipLevel;

    public String orderNo;
    /**
     * These ids are primitive ints, so an unset id reads as 0 rather than null.
     */
    public int storeId;
    public int waiterId;
    public int memberId;
    public String groupId;
    public int orderType;
    public int orderStatus;
    public String storeName;
    public int groupWay;
    public int genderLimit;
}
