package com.welvevan.yeyan.vo.vo_city;

import lombok.Data;

/**
 * <p>
 * 定位所属的父级ID
 * </p>
 *
 */
@Data
public class LocateParenVo{

    /**
     * String, matching CityVo.parentId, so compare the two with equals, not ==.
     */
    public String parentId;
}
