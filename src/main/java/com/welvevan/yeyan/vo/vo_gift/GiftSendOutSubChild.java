/*
 * One entry in GiftSendOutParent's giftOrders list, carrying the record id, the send time and the
 * gift info text.
 */
package com.welvevan.yeyan.vo.vo_gift;

import lombok.Data;

/**
 * 赠送时 每个小小窗口对应的礼物数据模型
 */
@Data
public class GiftSendOutSubChild {

    /**
     * 礼物记录id
     */
    public int id;

    /**
     * 赠送时间
     */
    public String releaseTime;

    /**
     * 赠送的礼物信息
     */
    public String sendGiftInfo;

    public boolean canEqual(Object o) {
        return o instanceof GiftSendOutSubChild;
    }
}
