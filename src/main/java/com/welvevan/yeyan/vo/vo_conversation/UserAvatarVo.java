/*
 * Lombok @Data generates getters, setters, equals and hashCode over these three public fields.
 */
package com.welvevan.yeyan.vo.vo_conversation;

import lombok.Data;

/**
 * 用户基本信息（头像 昵称） 列表
 */
@Data
public class UserAvatarVo {
    public int userId;
    public String nickName;
    public String avatarUrl;
}
