package com.welvevan.yeyan.vo;

import lombok.Data;

/**
 * 猜你喜欢的门店（queryStoreLikeSoft 的结果项；调用处未读取字段）
 */
@Data
public class HomeStoreLike {
}
