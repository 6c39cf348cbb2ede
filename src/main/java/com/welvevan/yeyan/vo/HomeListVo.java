package com.welvevan.yeyan.vo;

import lombok.Data;

/**
 * 首页门店列表的一项
 */
@Data
public class HomeListVo {
    /** 门店名称 */
    public String storeName;
    /** 地址 */
    public String storeAddress;
    /** 评分 */
    public float storeCredit;
    /** 门店标志图 */
    public TracyAccessoryLogoBean tracyAccessoryLogo;

    @Data
    public static class TracyAccessoryLogoBean {
        public int id;
        /** 图片名称 */
        public String name;
        /** 图片路径 */
        public String path;
    }
}
