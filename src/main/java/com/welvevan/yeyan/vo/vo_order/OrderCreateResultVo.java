/*
 * Holds the reply to an order creation, with its number, amounts, status, time and type.
 */
package com.welvevan.yeyan.vo.vo_order;

import lombok.Data;

@Data
public class OrderCreateResultVo {
    /***
     * 订单号
     */
    public String orderNo;
    /**
     * 订单金额
     */
    public double orderAmt;
    /**
     * 支付金额
     */
    public double payAmt;
    /**
     * 订单状态
     */
    public int orderStatus;
    /**
     * 订单创建时间
     */
    public String createTime;
    /**
     * 订单类型
     */
    public String orderType;

    /**
     * The Lombok equals checks this first, so any instance of this class passes.
     */
    public boolean canEqual(Object o) {
        return o instanceof OrderCreateResultVo;
    }
}
