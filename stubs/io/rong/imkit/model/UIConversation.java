// Stand-in for RongCloud IMKit's io.rong.imkit.model.UIConversation (the SDK is not served here).
package io.rong.imkit.model;

import android.net.Uri;
import android.text.Spannable;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/**
 * A conversation as a row of the conversation list. Title and portrait come from the conversation,
 * else from the user info (private chats) or group info (others), else the title is the target id.
 */
public class UIConversation {
    public enum UnreadRemindType { REMIND_ONLY, REMIND_WITH_COUNTING }

    private final Conversation conversation;
    private final String title;
    private final Uri iconUrl;
    private UnreadRemindType unreadType = UnreadRemindType.REMIND_WITH_COUNTING;

    private UIConversation(Conversation conversation, String title, Uri iconUrl) {
        this.conversation = conversation;
        this.title = title;
        this.iconUrl = iconUrl;
    }

    public static UIConversation obtain(Conversation c) {
        String name = null;
        Uri portrait = null;
        if (c.getConversationType() == Conversation.ConversationType.PRIVATE) {
            UserInfo info = RongUserInfoManager.getInstance().getUserInfo(c.getTargetId());
            if (info != null) {
                name = info.getName();
                portrait = info.getPortraitUri();
            }
        } else {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(c.getTargetId());
            if (group != null) {
                name = group.getName();
                portrait = group.getPortraitUri();
            }
        }
        String title = c.getConversationTitle() != null ? c.getConversationTitle() : name != null ? name : c.getTargetId();
        return new UIConversation(c, title, c.getPortraitUrl() != null ? Uri.parse(c.getPortraitUrl()) : portrait);
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    public Conversation.ConversationType getConversationType() {
        return conversation.getConversationType();
    }

    /** The latest message as one line, or null when there is none. */
    public Spannable getConversationContent() {
        return RongIM.getContentSummary(conversation.getLatestMessage());
    }

    public String getConversationSenderId() {
        return conversation.getSenderUserId();
    }

    public MessageContent getMessageContent() {
        return conversation.getLatestMessage();
    }

    public Uri getIconUrl() {
        return iconUrl;
    }

    public int getLatestMessageId() {
        return conversation.getLatestMessageId();
    }

    public long getUIConversationTime() {
        return conversation.getSentTime();
    }

    public String getUIConversationTitle() {
        return title;
    }

    public int getUnReadMessageCount() {
        return conversation.getUnreadMessageCount();
    }

    public boolean isTop() {
        return conversation.isTop();
    }

    /** REMIND_ONLY shows that there is unread without the count. */
    public void setUnreadType(UnreadRemindType type) {
        unreadType = type;
    }

    public UnreadRemindType getUnReadType() {
        return unreadType;
    }
}
