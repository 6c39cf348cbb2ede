/*
 * Holds a named list of cities; Lombok @Data generates its accessors.
 */
package com.welvevan.yeyan.vo.vo_city;

import lombok.Data;

import java.util.List;

@Data
public class CityModelVo {
    //数据
    public List<CityVo> data;
    //名称
    public String name;
}
