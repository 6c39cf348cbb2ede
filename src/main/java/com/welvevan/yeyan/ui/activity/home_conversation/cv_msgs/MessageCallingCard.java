/*
 * Holds a calling card as one string, content, sent as the RongIM message type YY:CallingCard.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.cv_msgs;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 名片消息：内容是名片主人的个人信息 JSON（CallingCardProvider 显示）
 */
@MessageTag(value = "YY:CallingCard", flag = 3)
public class MessageCallingCard extends MessageContent {

    public String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
