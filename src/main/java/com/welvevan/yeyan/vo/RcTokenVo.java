/*
 * Lombok @Data wrapper around a single rcToken string field.
 */
package com.welvevan.yeyan.vo;

import lombok.Data;

@Data
public class RcTokenVo {

    public String rcToken;
}
