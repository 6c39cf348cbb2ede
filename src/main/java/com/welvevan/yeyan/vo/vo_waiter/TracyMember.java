package com.welvevan.yeyan.vo.vo_waiter;

import lombok.Data;

/**
 * @Description 技师评价Vo
 */
@Data
public class TracyMember {

    /**
     * TracyMemberVo id
     */
    public int memberId;

    /**
     * 昵称
     */
    public String nickName;

    /**
     * 头像
     */
    public String avatarUrl;

    /**
     * '头像审核状态： -1 未上传 0审核中 1通过  2拒绝',
     */
    public int headStatus;

    /**
     * vip等级
     */
    public int vipLevel;

    /**
     * '用户年龄',
     */
    public int age;
    /**
     * '性别： 0男，1女',
     */
    public int gender;
    /**
     * '工作状态 1在线 2故障 3待命 4下线',
     */
    public int waiterStatus;
    /**
     * '序列等级 正三角102 正圆 103 倒三角104 倒圆形105'
     */
    public int waiterLevel;
    /**
     * 星座
     */
    public String astro;
    /**
     * '签名',
     */
    public String signature;
    /**
     * '用户热度',
     */
    public int integral;

    public boolean canEqual(Object o) {
        return o instanceof TracyMember;
    }
}
