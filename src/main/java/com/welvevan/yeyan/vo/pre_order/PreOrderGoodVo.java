/*
 * Describes one goods line by id, name, type, image and unit, with current and old prices, a count
 * and a line total.
 */
package com.welvevan.yeyan.vo.pre_order;

import lombok.Data;

/**
 * 预下单商品信息
 */
@Data
public class PreOrderGoodVo {

    public int goodsId;
    public double goodsPrice;
    public double oldPrice;
    public int goodsNum;
    public double totalAmt;
    public String goodsName;
    public String goodsType;
    public String goodsImage;
    public String goodsUnit;

}
