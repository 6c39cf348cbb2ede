package com.welvevan.yeyan.vo;

import lombok.Data;

@Data
public class LoginVo {

    /**
     * Primitive ints default to 0, so an unset age, gender, memberId, newFlag or status reads as
     * zero.
     */
    public int age; // 年龄
    public String avatarUrl; // 头像
    public String createTime; // create_time
    public String feelingPubStatus; // 情感状况公开
    public String feelingStatus;// feeling_status
    public int gender; // 性别
    public String lastUpdateTime;
    public int memberId; // member_id
    public int newFlag;//是否是第一次注册
    public String nickName; // 昵称
    public String password; // 密码
    public String phoneNo; //  手机号
    public String phonePubStatus;//手机号公开
    public int status; // 状态
    public String userName; // user_name
    public String years; // 专业年限
    public String yearsPubStatus; // 专业年限公开

    /**
     * Lombok's equals checks this before comparing any fields.
     */
    public boolean canEqual(Object o) {
        return o instanceof LoginVo;
    }
}
