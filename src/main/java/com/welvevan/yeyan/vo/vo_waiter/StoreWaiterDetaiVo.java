/*
 * Groups one waiter's member record with their gift list and car records; Lombok @Data adds
 * accessors, equals and hashCode.
 */
package com.welvevan.yeyan.vo.vo_waiter;

import com.welvevan.yeyan.vo.vo_user.VipCarInfoVo;

import lombok.Data;

import java.util.List;

@Data
public class StoreWaiterDetaiVo {
    /**
     * 技师
     */
    public WaiterMemberVo tracyMember;

    /**
     * 礼品
     */
    public List<WaiterGiftVo> tracyGiftList;
    /**
     * 代驾
     */
    public List<VipCarInfoVo> tracyCarAuthInfo;

    public boolean canEqual(Object o) {
        return o instanceof StoreWaiterDetaiVo;
    }
}
