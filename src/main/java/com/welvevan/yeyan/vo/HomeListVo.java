package com.welvevan.yeyan.vo;

import lombok.Data;

/**
 * A store of the home list (queryStoreAllSort) and of the product detail (queryStoreGoodsMess).
 */
@Data
public class HomeListVo {

    /** 门店ID */
    public int storeId;
    /** 门店名称 */
    public String storeName;
    /** 地址 */
    public String storeAddress;
    /** 评分 */
    public float storeCredit;
    /** 门店标志图 */
    public TracyAccessoryLogo tracyAccessoryLogo;

    @Data
    public static class TracyAccessoryLogo {
        /** 图片ID */
        public int id;
        /** 图片目录 */
        public String path;
        /** 图片文件名 */
        public String name;
    }
}
