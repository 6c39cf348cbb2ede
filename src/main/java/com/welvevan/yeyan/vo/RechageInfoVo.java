/*
 * Holds one recharge record, with its amounts, coin counts and expense scene. Lombok @Data
 * generates getters, setters, equals, hashCode and toString for these public fields.
 */
package com.welvevan.yeyan.vo;

import lombok.Data;

@Data
public class RechageInfoVo {

    public int accountId;

    /**用户id**/
    public int memberId;

    /**订单号**/
    public String orderNo;

    /**充值金额**/
    public int rechargeAmt;

    /**充值夜烟币数**/
    public double cnyNum;

    /**赠送夜烟币**/
    public double giveCnyNum;

    /**实际到账夜烟币**/
    public double totalCny;

    /**消账场景**/
    public int expendScene;

    /**消账场景描述**/
    public String expendSceneDesc;

    /**创建时间**/
    public String createTime;
}
