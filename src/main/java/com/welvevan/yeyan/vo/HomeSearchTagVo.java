/*
 * Lombok @Data holder for one search string.
 */
package com.welvevan.yeyan.vo;

import lombok.Data;

@Data
public class HomeSearchTagVo {

    public String searchContent;

    /**
     * Lombok's generated equals calls this to check type compatibility.
     */
    public boolean canEqual(Object o) {
        return o instanceof HomeSearchTagVo;
    }
}
