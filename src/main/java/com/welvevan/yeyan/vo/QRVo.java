/*
 * Lombok @Data holder of two strings, a code and a scene.
 */
package com.welvevan.yeyan.vo;

import lombok.Data;

@Data
public class QRVo {

    public String code;
    public String scene;
}
