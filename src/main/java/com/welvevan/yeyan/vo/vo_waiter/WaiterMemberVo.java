/*
 * Lombok @Data response object for one member, with profile fields, waiter rating fields, like,
 * VIP, friend and follow flags, a nested store record and album pictures.
 */
package com.welvevan.yeyan.vo.vo_waiter;

import com.welvevan.yeyan.vo.AlbumPic;

import lombok.Data;

import java.util.List;

//商家返回消息
@Data
public class WaiterMemberVo {

    @Data
    public static class StoreInfo {
        public int storeId;
        public String storeName;
        public int storeCredit;
        public double perExpenAmt; // 人均消费
        public double storeLng;
        public double storeLat;
        /**
         * Distance is kept as text, while the coordinates above are doubles.
         */
        public String distance;
    }


    //  基本信息
        public int memberId;
        public int blackMemberId;
        public int gender;
        public int age;
        public String signature;
        public String nickName;
        public String avatarUrl;
        public String astro;
        public String province;
        public String city;
        public String area;

        public int waiterLevel;
        public int workYears;
        public String grade;
        public int waiterStatus;

    //    点赞
    public boolean whetherLike;
    public int likeCount;
    // VIP等级
    public int vipLevel;
    //恋人状态
    public int friendStatus;
//=================礼物赠送数量 ==============
    public int userGiftCount;

    /**
     * Nested store record that stays null unless it is set.
     */
    public StoreInfo tracyStoreInfo;

// =============评价服务===============
    public int evaluateCount;
    public boolean whetherFollow;

    /**
     * Album list defaults to null, not an empty list, when unset.
     */
    public List<AlbumPic> tracyMemberAlbum;

}
