/*
 * Carries one store package's id, name, current and original price, and image, with
 * Lombok-generated accessors and equality.
 */
package com.welvevan.yeyan.vo;

import lombok.Data;

@Data
public class TracyStorePackage {
    //套餐ID
    public int packageId;

    //套餐名称
    public String packageName;

    //套餐价格
    public double packagePrice;

    //套餐原价
    public double originalPrice;

    //套餐图片
    public String goodsImage;

    /**
     * The generated equals uses this check on the other operand before comparing fields.
     */
    public boolean canEqual(Object o) {
        return o instanceof TracyStorePackage;
    }
}
