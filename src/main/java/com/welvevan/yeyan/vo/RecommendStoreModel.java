/*
 * Holds one recommended store as a response model, with lists of nested album-image and activity
 * entries. Each nested entry also carries its own storeId field. Lombok @Data on all three classes
 * generates accessors, equals, hashCode and toString.
 */
package com.welvevan.yeyan.vo;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class RecommendStoreModel {

    /** 门店ID */
    public int storeId;
    /** 门店名称 */
    public String storeName;
    /** 地址 */
    public String storeAddress;
    /** 评分 */
    public float storeCredit;
    /** 人均消费 */
    public double perExpenAmt;
    /** 距离 */
    public String distance;
    /** 评论数量 */
    public int storeEvaluateCount;
    /** 经度 */
    public double storeLng;
    /** 纬度 */
    public double storeLat;
    /** 门店相册 */
    public List<AlbumImg> storeAlbumList;
    /** 参加的活动*/
    public List<StoreAcitivity> activityList;
    /**
     * Static nested, so it can be built without an outer instance; its createTime is a Date,
     * unlike the String createTime in RechageInfoVo.
     */
    @Data
    public static class AlbumImg{
        /** 相册图片ID */
        public int albumId;
        /** 所属门店ID */
        public int storeId;
        /** 相册图片地址 */
        public String imageName;
        /** 图片用途 */
        public String albumType;
        /**图片状态**/
        public int status;
        /** 创建时间 */
        public Date createTime;
        /** 图片原始地址 */
        public String originalUrl;
    }
    /**
     * Also static nested, so it can be built on its own.
     */
    @Data
    public static class StoreAcitivity{
        /** 活动类型 */
        public int activityType;
        /** 活动名称 */
        public String activityName;
        /** 所属门店ID */
        public int storeId;
    }


}
