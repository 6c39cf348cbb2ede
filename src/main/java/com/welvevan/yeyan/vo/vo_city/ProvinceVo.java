package com.welvevan.yeyan.vo.vo_city;

import lombok.Data;

import java.util.List;

/**
 * Coordinates are long here, so fractions are lost, unlike CityVo's String values.
 */
@Data
public class ProvinceVo {
    //省份id code
    public String provinceCode;
    //经度
    public long longitude;
    //纬度
    public long latitude;
    //省份名称
    public String provinceName;
    //省份描述
    public String provinceDescription;
    //城市列表
    public List<CityVo> citys;

}
