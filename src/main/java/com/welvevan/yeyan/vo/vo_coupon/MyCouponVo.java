/*
 * Holds one store's id and name together with the coupons received from it.
 */
package com.welvevan.yeyan.vo.vo_coupon;

import com.welvevan.yeyan.vo.TracyCouponGotVo;

import java.util.List;

import lombok.Data;

@Data
public class MyCouponVo {

    public int storeId;

    public String storeName;

    public List<TracyCouponGotVo> couponList;
}
