/*
 * Carries a friend list and a group chat list together in one object, with accessors generated by
 * Lombok @Data.
 */
package com.welvevan.yeyan.vo.vo_conversation;

import com.welvevan.yeyan.vo.FriendListVo;
import com.welvevan.yeyan.vo.GroupListVo;
import lombok.Data;

import java.util.List;

@Data
public class FriendOrGroupVo {
    //好友列表
    public List<FriendListVo>  friendList ;
    //群聊列表
    public List<GroupListVo> chatGroupList ;

}
