/*
 * Holds one game's id, name, description, status, link, cover and string timestamps, with Lombok
 * accessors.
 */
package com.welvevan.yeyan.vo;

import lombok.Data;

@Data
public class HomeGameVo {
    public int gameId;
    public String gameName;
    public String gameDesc;
    public int gameStatus;
    public String linkUrl;
    public String gameCover;
    public String createTime;
    public String lastUpdateTime;

    /**
     * Replaces Lombok's generated canEqual, so equals still rejects anything that is not a
     * HomeGameVo.
     */
    public boolean canEqual(Object o) {
        return o instanceof HomeGameVo;
    }
}
