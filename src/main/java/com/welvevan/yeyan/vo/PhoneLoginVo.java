/*
 * Lombok @Data holder of member profile fields; unlike PassLoginVo it carries no password, token
 * or device fields.
 */
package com.welvevan.yeyan.vo;

import lombok.Data;

@Data
public class PhoneLoginVo {
    public int memberId;
    public String phone;
    public String phonePubStatus;
    public int gender;
    public String nickName;
    public int status;
    public String avatarUrl;
    public String years;
    public String createTime;
    public int newFlag;
}
