/*
 * Coupon record with public fields for id, text, amount, stock and sales; type, status and draw
 * status are bare int codes; Lombok @Data adds accessors.
 */
package com.welvevan.yeyan.vo;

import lombok.Data;

@Data
public class TracyCoupon {

    public long couponId;

    public String couponName;

    public String couponDesc;

    /* 券金额 */
    public double couponAmt;

    /**
     * 券类型
     */
    public int couponType;

    /* 券状态 */
    public int couponStatus;

    /* 剩余库存 */
    public int couponStock;

    /* 销售总量 */
    public int couponSale;

    /**
     * 领取状态
     */
    public int drawStatus;
}
