/*
 * Plain order data holder; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.welvevan.yeyan.vo.vo_pay;

import lombok.Data;

@Data
public class JoinReturnVo {

    public int orderId;
    public String orderNo;
    public double orderAmt;
    public double payAmt;
    /**
     * Held as a double, whereas PlayTogetherVo holds orderStatus as an int.
     */
    public double orderStatus;
    public String createTime;
    public int groupId;            //团id
    public int orderType;
    public String masterOrderNo;   //主单订单号
    public String storeId;         //门店id
}
