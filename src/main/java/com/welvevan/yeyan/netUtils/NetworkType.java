package com.welvevan.yeyan.netUtils;

/**
 * 网络类型
 */
public enum NetworkType {
    WIFI,
    MOBILE,
    NONE
}
