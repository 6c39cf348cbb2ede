package com.welvevan.yeyan.vo.vo_city;

import lombok.Data;

/**
 * 地区选择的城市（res/raw/area 中的 city 项）
 */
@Data
public class CityEntity {
    /** 城市编号，前两位为所属省份 */
    public String id;
    /** 城市名称 */
    public String text;
}
