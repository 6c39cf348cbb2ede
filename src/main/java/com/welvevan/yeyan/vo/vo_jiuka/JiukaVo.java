/*
 * Flat mutable record: an int id plus five string fields for number, goods image, count text, name
 * and status.
 */
package com.welvevan.yeyan.vo.vo_jiuka;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class JiukaVo {
    public int lockersId;
    public String lockersNo;
    public String goodsImage;
    public String goodsNumDesc;
    public String goodsName;
    public String goodsStatus;
}
