/*
 * Wraps a single gift record in a Lombok data holder.
 */
package com.welvevan.yeyan.vo.vo_find;

import com.welvevan.yeyan.vo.vo_waiter.WaiterGiftVo;

import lombok.Data;

@Data
public class DongTaiGiftVo {

    public WaiterGiftVo tracyGiftList;
}
