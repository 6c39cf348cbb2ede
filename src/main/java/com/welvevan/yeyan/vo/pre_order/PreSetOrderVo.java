/*
 * Groups an order amount with a store name, a package's name, cover, original and package prices,
 * and a coupon list.
 */
package com.welvevan.yeyan.vo.pre_order;

import com.welvevan.yeyan.vo.TracyCouponGotVo;
import lombok.Data;

import java.util.List;

@Data
public class PreSetOrderVo {

    public double orderAmt;
    public String storeName;
    public String packageName;
    public String packageCover;
    public double originalPrice;
    public double packagePrice;
    public List<TracyCouponGotVo> couponList;

}
