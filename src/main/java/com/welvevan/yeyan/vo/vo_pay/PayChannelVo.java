/*
 * Holds only String fields; Lombok @Data adds accessors, equals, hashCode and toString.
 */
package com.welvevan.yeyan.vo.vo_pay;

import lombok.Data;

@Data
public class PayChannelVo {
    public String orderNo;
    public String appId;
    public String merchantId;
    public String prepayId;
    public String extField;
    public String nonceStr;
    public String sign;
    /**
     * Held as a String, not a numeric type.
     */
    public String timeStamp;
    public String orderString;
}
