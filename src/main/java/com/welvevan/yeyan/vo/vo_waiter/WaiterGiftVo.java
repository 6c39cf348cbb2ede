/*
 * Plain Lombok @Data object holding one gift's name, image, count, id, type and price.
 */
package com.welvevan.yeyan.vo.vo_waiter;

import lombok.Data;

//商家返回消息
@Data
public class WaiterGiftVo {

    public String giftName;
    public String giftImage;
    public int giftcount;

    //giftId
    public int id;

    //giftType
    public String giftType;

    public int giftPrice;

}
