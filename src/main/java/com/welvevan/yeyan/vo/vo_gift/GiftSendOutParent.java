/*
 * Outer JSON model that pairs a time string with its list of gift orders, with Lombok adding the
 * accessors and equality.
 */
package com.welvevan.yeyan.vo.vo_gift;

import java.util.List;

import lombok.Data;

@Data
public class GiftSendOutParent {
    /**
     * 外层 Json中的用于表示时间的字段
     */
    public String time;

    /**
     * 外层 Json中的用于表示礼物列表的 json数组
     */
    public List<GiftSendOutSubChild> giftOrders;

    public boolean canEqual(Object o) {
        return o instanceof GiftSendOutParent;
    }
}
