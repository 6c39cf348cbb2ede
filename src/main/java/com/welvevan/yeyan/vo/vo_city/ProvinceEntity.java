package com.welvevan.yeyan.vo.vo_city;

import lombok.Data;

/**
 * 地区选择的省份（res/raw/area 中的 province 项）
 */
@Data
public class ProvinceEntity {
    /** 省份编号，前两位与其下城市编号相同 */
    public String id;
    /** 省份名称 */
    public String text;
}
