/*
 * Holds order, pay and sale amounts as doubles, plus the ordered goods and a coupon list.
 */
package com.welvevan.yeyan.vo.pre_order;

import com.welvevan.yeyan.vo.TracyCouponGotVo;
import lombok.Data;

import java.util.List;

@Data
public class PreOrderDetail {

    public double orderAmt;
    public double payAmt;
    public double saleAmt;
    public List<PreOrderGoodVo> orderGoodsList;
    public List<TracyCouponGotVo> couponList;

}
