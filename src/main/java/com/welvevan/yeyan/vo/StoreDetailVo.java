/*
 * Holds one store's detail as public fields: text, coordinates, rating, hours, favorite flag and
 * lists of phones, pictures, activities, packages and members; Lombok @Data adds accessors,
 * equals, hashCode and toString.
 */
package com.welvevan.yeyan.vo;

import java.util.List;

import lombok.Data;

@Data
public class StoreDetailVo {

    @Data
    public static class TracyStoreActivity {
        public String activityId;
        public int activityType;
        public String activityName;
    }

    public int storeId;

    public String storeName;

    public String storeIntro;

    public String storeAddress;

    public String addressDesc;

    //经度
    public double storeLng;

    //纬度
    public double storeLat;

    public float storeCredit;

    public double perExpenAmt;

    /**
     * Working hours are kept as plain strings, so no time format is checked here.
     */
    public String workStartTime;

    public String workEndTime;

    public boolean favorite;

    public List<String> storePhones;

    public List<AlbumPic> storeAlbumList;

    public List<TracyStoreActivity> activityList;

    public List<TracyStorePackage> tracyStorePackage;

    public List<TracyWaiterInfo> tracyMember;

}
