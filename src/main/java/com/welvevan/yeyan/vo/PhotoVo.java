/*
 * Lombok @Data pair of a path string and an int type.
 */
package com.welvevan.yeyan.vo;

import lombok.Data;

@Data
public class PhotoVo {
    public String path;
    public int type;
}
