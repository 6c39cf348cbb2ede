/*
 * Holds a name and code pair; Lombok generates accessors and equality.
 */
package com.welvevan.yeyan.vo.pre_order;

import lombok.Data;

@Data
public class TabTypeVo {
    public String name;
    public String code;

    public boolean canEqual(Object o) {
        return o instanceof TabTypeVo;
    }
}
