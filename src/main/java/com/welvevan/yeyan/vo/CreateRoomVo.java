/*
 * Carries a created live room's details, with times and status kept as strings and Lombok @Data
 * generating accessors, equals and toString.
 */
package com.welvevan.yeyan.vo;

import lombok.Data;

@Data
public class CreateRoomVo {

	public int roomId;
	public String roomName;
	public String liveStartTime;
	public String liveEndTime;
	public String liveStatus;
	public int creatorId;
	public String appName;
	public String liveUpUrl;
	public String livePullUrl;
	public String createTime;
	public String lastUpdateTime;
}
