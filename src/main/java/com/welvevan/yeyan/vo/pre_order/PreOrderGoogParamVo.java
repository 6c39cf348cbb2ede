/*
 * Identifies a goods item by id and type, with a count.
 */
package com.welvevan.yeyan.vo.pre_order;

import lombok.Data;

@Data
public class PreOrderGoogParamVo {

    public int goodsId;
    public int goodsNum;
    public String goodsType;

}
