/*
 * Single charge history entry: scene description, creation time and integral amount, with Lombok
 * accessors.
 */
package com.welvevan.yeyan.vo.vo_charge;

import lombok.Data;

@Data
public class ChargeRecordVo  {
    public String expendSceneDesc;
    public String createTime;
    public int integral;

    public boolean canEqual(Object o) {
        return o instanceof ChargeRecordVo;
    }
}
