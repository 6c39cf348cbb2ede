/*
 * Coupon as held by a user, with a couponNo beside couponId, a store id, an end date and a minimum
 * spend; couponAmt is an int here, not a double as in TracyCoupon.
 */
package com.welvevan.yeyan.vo;

import lombok.Data;

@Data
public class TracyCouponGotVo {

    public long couponId;

    public String couponNo;

    public String couponName;

    public String couponDesc;

    /* 券金额 */
    public int couponAmt;

    /**
     * 券类型
     */
    public int couponType;

    /* 券状态 */
    public int useStatus;

    /* 销售总量 */
    public int couponSale;

    /* 店铺id */
    public int storeId;

    /**
     * An int code whose values are not defined here.
     */
    public int drawStatus;

    //结束日期
    public String endTime;

    //最低消费
    public double expendAmt;

    //是否已被使用
    public boolean isUsed;

}
