/*
 * Describes a store by id, name and address, and one package by id, image, name, prices and
 * remark.
 */
package com.welvevan.yeyan.vo.pre_order;

import lombok.Data;

import java.util.List;

@Data
public class StoreSetVo {

    public long storeId;
    public String storeName;
    public String storeAddress;
    public String addressDesc;
    public long packageId;
    public String  packageImage;
    public String packageName;
    public double packagePrice;
    public double originalPrice;
    public String remark;
    /**
     * Each line of the package's contents uses the same goods shape as a pre-order line.
     */
    public List<PreOrderGoodVo> packageDetailList;

}
