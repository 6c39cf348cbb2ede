package com.welvevan.yeyan.vo.vo_zhaopin;

import java.util.List;

import lombok.Data;

/**
 * A store with its job ads (getJobAdList, getJobInfoByStoreId).
 */
@Data
public class StoreJobAdDetailVo {

    /** 门店ID */
    public int storeId;
    /** 门店名称 */
    public String storeName;
    /** 地址 */
    public String storeAddress;
    /** 门店电话 */
    public List<String> storePhones;
    /** 招聘职位 */
    public List<StoreJobAdVo> tracyStoreJobAd;
}
