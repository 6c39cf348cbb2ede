package com.welvevan.yeyan.vo.vo_zhaopin;

import lombok.Data;

/**
 * One job ad of a store.
 */
@Data
public class StoreJobAdVo {

    /** 职位ID */
    public int jobId;
    /** 职位名称 */
    public String jobName;
    /** 最低薪资 */
    public int minPay;
    /** 最高薪资 */
    public int maxPay;
    /** 任职要求 */
    public String jobRequire;
    /** 是否已应聘 */
    public boolean whether;
}
