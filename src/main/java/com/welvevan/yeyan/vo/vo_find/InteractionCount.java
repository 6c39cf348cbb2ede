/*
 * Holds a flag for whether interaction info exists and a message count.
 */
package com.welvevan.yeyan.vo.vo_find;

import lombok.Data;

@Data
public class InteractionCount {
    public boolean haveInfo;
    public int messCount;

    public boolean canEqual(Object o) {
        return o instanceof InteractionCount;
    }
}
