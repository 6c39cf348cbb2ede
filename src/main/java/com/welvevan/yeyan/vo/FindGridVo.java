/*
 * Holds a discover feed's nine-grid image URLs, in a list that starts empty, and a show-all flag.
 */
package com.welvevan.yeyan.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 发现九宫格网络图片实体
 **/

public class FindGridVo {

    public static final long serialVersionUID = 2189052605715370758L;

    public List<String> urlList = new ArrayList<>();
    public boolean isShowAll = false;
}
