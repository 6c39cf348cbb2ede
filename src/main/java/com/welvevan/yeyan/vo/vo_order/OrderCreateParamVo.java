/*
 * Carries the input for creating an order: coupon, reservation date, arrival time, contact, store,
 * table-sharing rules, pre-added goods and package room. Fields stay public, with Lombok accessors
 * too.
 */
package com.welvevan.yeyan.vo.vo_order;

import com.welvevan.yeyan.vo.pre_order.PreOrderGoogParamVo;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, toString, and equals and hashCode over all fields; the generated
 * equals calls canEqual below.
 */
@Data
public class OrderCreateParamVo {
    /**
     * 优惠券编号
     */
    public String couponNo;
    /**
     * 订单类型
     */
    public int orderType;
    /**
     * 预定日期
     */
    public String reserveDate;
    /**
     * 到达时间
     */
    public String arriveTime;
    /**
     * 用户姓名
     */
    public String userName;
    /**
     * 用户手机号
     */
    public String mobileNo;
    /**
     * 预定门店
     */
    public long storeId;
    /**
     * 预定备注
     */
    public String reserveRemark;
    /**
     * 最大人数
     */
    public int maxPeopleNum;
    /**
     * 性别限制
     */
    public int genderLimit;
    /**
     * 拼台方式
     */
    public int groupWay;
    /**
     * 组名
     */
    public String groupName;
    /**
     * 预加菜品列表
     */
    public List<PreOrderGoogParamVo> orderGoodsList;
    /**
     * 包房ID
     */
    public int packageId;
    /**
     * 包房数量
     */
    public int packageNum;

    /**
     * Accepts any instance of this class, subclasses included.
     */
    public boolean canEqual(Object o) {
        return o instanceof OrderCreateParamVo;
    }

}
