package com.welvevan.yeyan.vo.vo_zhaopin;

import lombok.Data;

/**
 * 招聘职位
 */
@Data
public class StoreJobAdVo {
    public int jobId;
    public String jobName;
    /** 最低薪资 */
    public int minPay;
    /** 最高薪资 */
    public int maxPay;
    /** 任职要求 */
    public String jobRequire;
    /** 当前用户是否已应聘 */
    public boolean whether;
}
