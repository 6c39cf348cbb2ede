/*
 * Recharge option with price text, amount, coin counts and a selection flag; Lombok adds
 * accessors.
 */
package com.welvevan.yeyan.vo.vo_charge;

import lombok.Data;

@Data
public class ChargeVo {
    public int id;
    public String priceDesc;
    public double rechargeAmt;
    public int cnyNum;
    //赠送的币数
    public int giveCnyNum;
    public boolean selected;

    public boolean canEqual(Object o) {
        return o instanceof ChargeVo;
    }
}
