/*
 * Describes an order's refund progress: the order status and amount, plus a list of RefundStep
 * records, one for each logged step.
 */
package com.welvevan.yeyan.vo;

import java.util.List;

import lombok.Data;

/**
 * 订单退款进度实体
 */
@Data
public class OrderRefundVo {
    //订单状态
    public int orderStatus;

    //订单金额
    public double payAmt;

    //退款进度跟进记录
    public List<RefundStep> refundLogList;

    /**
     * Static, so steps can be built without an enclosing OrderRefundVo.
     */
    @Data
    public static class RefundStep{
        public int refundId;
        //退款状态
        public int refundStatus;
        //退款进度
        public String progress;
        //退款进度描述
        public String progressDesc;
        //创建时间
        public String createTime;
    }
}
