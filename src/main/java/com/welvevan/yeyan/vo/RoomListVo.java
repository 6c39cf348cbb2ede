/*
 * Carries one room's data. Lombok @Data adds accessors, equals, hashCode and toString, and the
 * Object-typed time and URL fields accept any value.
 */
package com.welvevan.yeyan.vo;

import lombok.Data;

@Data
public class RoomListVo {
    public int roomId;
    public String roomName;
    public Object liveStartTime;
    public Object liveEndTime;
    public String liveStatus;
    public int creatorId;
    public String appName;
    public Object liveUpUrl;
    public Object livePullUrl;


    public String createTime;

    public Object lastUpdateTime;

}
