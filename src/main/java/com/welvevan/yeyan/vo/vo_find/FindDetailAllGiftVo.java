/*
 * Holds two lists: top gift orders, each pairing a member with a gift and a release time, and a
 * plain list of gifts.
 */
package com.welvevan.yeyan.vo.vo_find;

import com.welvevan.yeyan.vo.MemberVo;
import com.welvevan.yeyan.vo.vo_waiter.WaiterGiftVo;

import java.util.List;

import lombok.Data;

@Data
public class FindDetailAllGiftVo {

    public List<TopGiftVo> tracyGiftOrders;
    public List<WaiterGiftVo> tracyGiftLists;

    @Data
    public static class TopGiftVo{
        public MemberVo tracyMember;
        public WaiterGiftVo tracyGiftList;
        public String releaseTime;
    }


}
