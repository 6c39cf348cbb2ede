/*
 * Plain data holder for one friend entry in a list. It carries identity, profile fields, display
 * helpers such as pinyin and first letter, and a selection flag. Lombok generates accessors,
 * equals, hashCode and toString over all the fields, which are also public and can be set
 * directly.
 */
package com.welvevan.yeyan.vo;

import lombok.Data;

/**
 * For the boolean isSelected, Lombok names the accessors isSelected() and setSelected(), not
 * isIsSelected(); equals and hashCode cover every field, including that flag.
 */
@Data
public class FriendListVo {
    public int id;
    /**
     * 朋友id
     */
    public int friendUserId;
    /**
     * 朋友状态
     */
    public int friendStatus;
    /**
     * 头像
     */
    public String avatarUrl;
    /**
     * 昵称
     */
    public String nickName;
    /**
     * 星座
     */
    public String astro;
    /**
     * 签名
     */
    public String signature;
    /**
     * 性别
     */
    public int gender;
    /**
     * 年龄
     */
    public int age;
    /**
     * 会员等级
     */
    public int vipLevel;
    /**
     * 陪聊大师等级
     */
    public int waiterLevel;
    /**
     * 陪聊大师状态
     */
    public int waiterStatus;
    /**
     * 备注
     */
    public String remark;
    /**
     * 昵称拼音
     */
    public String pinyin;
    /**
     * 成为好友时间
     */
    public String createTime;
    /**
     * 是否选择
     */
    public boolean isSelected;
    /**
     * 创建时间String
     */
    public String createTimeStr;
    /**
     * 最后活跃时间
     */
    public Object lastUpdateTime;
    /**
     * 最后活跃时间Str
     */
    public Object lastUpdateTimeStr;
    /**
     * 头像文件名称
     */
    public String fileName;
    /**
     * 头像文件路径
     */
    public String filePath;
    /**
     * 首字母
     */
    public String firstLetter;
    public String timeTag;

}
