/*
 * Wraps a single stream URL string, with accessors generated by Lombok @Data.
 */
package com.welvevan.yeyan.vo;

import lombok.Data;

@Data
public class StartLiveVo {
    public String upStreamUrl;
}
