/*
 * Carries one member's profile, counters and order tallies as a plain data holder. Lombok's @Data
 * supplies accessors, equals and hashCode, while the hand-written toString methods take the place
 * of the generated ones. The nested OrderCount groups per-status order counts and is reached
 * through orderStatusCount. Nothing here computes or checks values, so any field may stay zero or
 * null until set.
 */
package com.welvevan.yeyan.vo;

import java.util.List;

import lombok.Data;

@Data
public class MemberVo {
    public int userId;
    public int memberId;
    public int gender;

    public int age;
    public String nickName;
    public String avatarUrl;
    //讲师等级
    public int waiterLevel;
    //会员等级
    public int vipLevel;
    //导师申请状态
    public int waiterStatus;
    //会员是否是导师
    public int masterStatus;
    public String signature;
    //会员距离
    public String distance;
    //关注数
    public int memberFollowCount;
    //朋友圈数
    public int friendsCircleCount;
    //优惠券数
    public int couponCount;
    //星座
    public String astro;
    //所在省
    public String province;
    //所在城市
    public String city;
    //所在区
    public String area;
    //工作年限
    public int workYears;
    //喜欢数
    public int likeCount;
    //生日
    public String birthday;

    public List<AlbumPic> tracyMemberAlbum;

    //积分
    public int integralCount;

    /**
     * For a boolean named isSelect, Lombok names the getter isSelect() and the setter setSelect(),
     * which is why toString calls isSelect() rather than a get method.
     */
    public boolean isSelect;

    /**
     * Null until assigned; toString then prints null for it through string concatenation instead
     * of throwing.
     */
    public OrderCount orderStatusCount;
    //排名信息
    public String grade;

    /**
     * OrderCount is an inner class, not static, so each instance needs an enclosing MemberVo and
     * is created from outside as memberVo.new OrderCount().
     */
    @Data
    public class OrderCount {
        //待支付订单数量
        public int waitPayCount;
        //待使用订单数量
        public int waitUseCount;
        //待评价订单数量
        public int waitEvalCount;
        //已完成订单数量
        public int finishedCount;
        //退款中订单数量
        public int refundingCount;
        //已完成支付订单数量
        public int finishedPayCount;

        @Override
        public String toString() {
            // Written in the same shape Lombok would produce, with each count read through its
            // generated getter.
            return "MemberVo.OrderCount("
                    + "waitPayCount="+getWaitPayCount()
                    +", waitUseCount="+getWaitUseCount()
                    +", waitEvalCount="+getWaitEvalCount()
                    +", finishedCount="+getFinishedCount()
                    +", refundingCount="+getRefundingCount()
                    +", finishedPayCount="+getFinishedPayCount()+")";
        }
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, so a field added above must also be appended
        // here or it is left out of the output. The album list prints through List.toString and
        // the order counts through OrderCount.toString.
        return "MemberVo(userId="+getUserId()+", "
                + "memberId="+getMemberId()+", "
                + "gender="+getGender()+", "
                + "age="+getAge()+", "
                + "nickName="+getNickName()+", "
                + "avatarUrl="+getAvatarUrl()+", "
                + "waiterLevel="+getWaiterLevel()+", "
                + "vipLevel="+getVipLevel()+", "
                + "waiterStatus="+getWaiterStatus()+", "
                + "masterStatus="+getMasterStatus()+", "
                + "signature="+getSignature()+", "
                + "distance="+getDistance()+", "
                + "memberFollowCount="+getMemberFollowCount()+", "
                + "friendsCircleCount="+getFriendsCircleCount()+", "
                + "couponCount="+getCouponCount()+", "
                + "astro="+getAstro()+", "
                + "province="+getProvince()+", "
                + "city="+getCity()+", "
                + "area="+getArea()+", "
                + "workYears="+getWorkYears()+", "
                + "likeCount="+getLikeCount()+", "
                + "birthday="+getBirthday()+", "
                + "tracyMemberAlbum="+getTracyMemberAlbum()+", "
                + "integralCount="+getIntegralCount()+", "
                + "isSelect="+isSelect()+", "
                + "orderStatusCount="+getOrderStatusCount()+", "
                + "grade="+getGrade()+")";
    }
}
