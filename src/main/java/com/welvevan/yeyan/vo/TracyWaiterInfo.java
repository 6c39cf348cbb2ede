/*
 * Carries a waiter's member profile: identity, contact, avatar, levels, work years and like count.
 * Lombok's @Data builds accessors, equals, hashCode and toString over all these public fields.
 */
package com.welvevan.yeyan.vo;

import lombok.Data;

@Data
public class TracyWaiterInfo {
    /**
     * 会员ID
     */
    public int memberId;
    /**
     * 服务员工作年限
     */
    public int workYears;
    /**
     * 性别
     */
    public int gender;
    /**
     * 会员头像
     */
    public String avatarUrl;
    /**
     * 会员昵称
     */
    public String nickName;
    /**
     * 被赞次数
     */
    public int likeCount;
    /**
     * 会员手机号
     */
    public String phone;
    /**
     * 签名
     */
    public String signature;
    /**
     * 服务员等级
     */
    public int waiterLevel;
    /**
     * 服务员运营等级
     */
    public String grade;
    /**
     * 创建时间
     */
    public String createTime;
    /**
     * 会员vip等级
     */
    public int vipLevel;

    /**
     * Lombok's generated equals checks this on the other object, so an object of an unrelated type
     * never equals a waiter record even with matching fields.
     */
    public boolean canEqual(Object o) {
        return o instanceof TracyWaiterInfo;
    }

}
