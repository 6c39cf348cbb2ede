/*
 * Flat data holder that puts group, creator, store and order fields in one object; Lombok @Data
 * adds accessors, equals, hashCode and toString.
 */
package com.welvevan.yeyan.vo.vo_play;

import lombok.Data;

@Data
public class PlayTogetherVo {
    public int groupId;
    public String groupName;
    public long creatorId;
    public String nickName;
    public String avatarUrl;
    /**
     * Dates and times here are Strings, and this class enforces no format on them.
     */
    public String reserveDate;
    public String arriveTime;
    public int maxNum;
    public int joinedCount;
    public int genderLimit;
    public int payWay;
    public int groupWay;
    public int orderType;
    public String storeName;
    public String distanceDesc;
    public int vipLevel;
    public String orderNo;
    public double storeLng;
    public double storeLat;
    public double orderAmt;
    public double saleAmt;
    public double payAmt;
    public int orderStatus;
    public String createTime;
    public String payEndTime;
    public int headStatus;

}
