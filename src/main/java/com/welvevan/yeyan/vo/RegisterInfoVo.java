/*
 * Carries a member's registration profile data; Lombok @Data generates the accessors and equality
 * methods.
 */
package com.welvevan.yeyan.vo;

import lombok.Data;

@Data
public class RegisterInfoVo {
    public int memberId;
    public String phoneNo;
    public String phonePubStatus;
    public int gender;
    public String nickName;
    public String avatarUrl;
    public String years;
    public int newFlag;
}
