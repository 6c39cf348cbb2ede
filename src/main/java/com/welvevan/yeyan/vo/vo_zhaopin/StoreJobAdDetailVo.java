package com.welvevan.yeyan.vo.vo_zhaopin;

import java.util.List;

import lombok.Data;

/**
 * 门店招聘信息：门店及其招聘职位
 */
@Data
public class StoreJobAdDetailVo {
    public int storeId;
    public String storeName;
    public String storeAddress;
    public List<String> storePhones;
    /** 招聘职位 */
    public List<StoreJobAdVo> tracyStoreJobAd;
}
