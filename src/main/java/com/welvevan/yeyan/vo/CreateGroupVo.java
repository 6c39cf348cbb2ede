/*
 * Carries a created group's id, with Lombok @Data generating accessors, equals, hashCode and
 * toString.
 */
package com.welvevan.yeyan.vo;

import lombok.Data;

@Data
public class CreateGroupVo {
	public String groupId;
}
