package com.welvevan.yeyan.vo.vo_user;

import java.util.List;

import lombok.Data;

/**
 * @ClassName VipCarInfoVo
 **/
@Data
public class VipCarInfoVo {

    /**
     * 提交理由
     */
    public String remark;

    /**id
     */
    public int id;

    /**
     * 最后更新时间
     */
    public String lastUpdateTime;

    /**
     * ImageUrl list
     */
    public List<String> imageList;

    /**
     * 车辆类型（租车/顺风车）
     */
    public String detailType;

    /**
     * 格式化时间
     */
    public String createTime;

    /**车牌号
     */
    public String carPlateNo;

    /**
     * 认证状态
     * 0、正在审核
     * 1、认证通过
     * 2、重新认证
     */
    public int authStatus;

    /**品牌名字
     */
    public String brandName;

}
