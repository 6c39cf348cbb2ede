/*
 * Holds one incoming friend request for the new-friends list, with public fields plus matching
 * getters and setters.
 */
package com.welvevan.yeyan.vo;

//发现新朋友
public class NewFriendListVo {
    public String id;  //：String 请求加好友方的会员ID
    public String nickname;//：String 请求人昵称
    public int  portraitUri;//：int 请求人头像
    public String  message;//：String 请求添加好友的备注信息
    public int  status;//：int 请求加好友的状态


    /**
     * Leaves both strings null and both ints zero, for callers that fill the object through
     * setters.
     */
    public NewFriendListVo() {

    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPortraitUri() {
        return portraitUri;
    }

    public int getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPortraitUri(int portraitUri) {
        this.portraitUri = portraitUri;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The id and nickname parameters are both String and sit next to each other, so swapping them
     * at a call site still compiles; arguments must follow this order.
     */
    public NewFriendListVo(String id, String nickname, int portraitUri, String message, int status) {
        this.id = id;
        this.nickname = nickname;
        this.portraitUri = portraitUri;
        this.message = message;
        this.status = status;
    }
}
