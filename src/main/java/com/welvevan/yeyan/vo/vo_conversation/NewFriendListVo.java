/*
 * Keeps new-friend entries in two separate lists of the same type, with accessors generated by
 * Lombok @Data.
 */
package com.welvevan.yeyan.vo.vo_conversation;

import com.welvevan.yeyan.vo.FriendListVo;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 新朋友列表
 * </p>
 *
 */
@Data
public class NewFriendListVo {


    public List<FriendListVo> latelyWeekList;
    public List<FriendListVo> beforeWeekList;

}
