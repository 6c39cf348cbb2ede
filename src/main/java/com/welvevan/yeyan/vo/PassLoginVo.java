/*
 * Plain data holder for a member's profile fields plus the token and device fields below, with
 * Lombok's @Data generating getters, setters, equals, hashCode and toString.
 */
package com.welvevan.yeyan.vo;

import lombok.Data;

@Data
public class PassLoginVo {

    public int memberId;//用户id
    public String phone;
    public String phonePubStatus;
    public String password;
    /**
     * Int fields such as gender and age read 0 when never set, while String fields read null.
     */
    public int gender;
    public int age;
    public String userName;
    public String nickName;
    public int status;
    public String avatarUrl;
    public String feelingStatus;
    public String feelingPubStatus;
    public String years;
    public String yearsPubStatus;
    public String createTime;
    public int newFlag;

    public String  accessToken ;
    public String rcToken;
    public String deviceId;
    public int waiterStatus;

}
