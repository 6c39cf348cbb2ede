/*
 * Carries one SMS code record as plain fields, and Lombok @Data generates accessors, equals,
 * hashCode and toString for them.
 */
package com.welvevan.yeyan.vo;

import lombok.Data;

@Data
public class SmsCodeVo {

    public String createTime;

    public String ipAddress;

    public String lastUpdateTime;

    public String phoneNo;

    public String smsCode;

    public String smsContent;

    public int smsId;

    public String smsType;

    public int status;

    public String tradeNo;

}
