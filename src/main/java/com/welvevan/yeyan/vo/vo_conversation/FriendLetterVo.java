package com.welvevan.yeyan.vo.vo_conversation;

import com.welvevan.yeyan.vo.FriendListVo;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 好友的名称 通过首字母检索
 * </p>
 *
 */
@Data
public class FriendLetterVo {

    //首字母
    public  String firstLetter;

    //对应的用户进行展示
    public List<FriendListVo>  friendList ;
}
