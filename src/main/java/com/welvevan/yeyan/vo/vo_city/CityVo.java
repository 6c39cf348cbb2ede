package com.welvevan.yeyan.vo.vo_city;

import lombok.Data;

/**
 * For the boolean isSelected, Lombok generates isSelected() and setSelected(), not
 * setIsSelected().
 */
@Data
public class CityVo {
    //id
    public int id;
    //城市名称
    public String cityName;
    //城市经度
    public String cityLng;
    //城市纬度
    public String cityLat;
    //父类
    public String parentId;
    //拼音
    public String pinyin;
    //拼音的首字母
    public String sortLetters;

    //检索的内容
    public String searchContent;
    //检索内容的类型
    public int searchType;

    //是否选中
    public boolean isSelected;
}
