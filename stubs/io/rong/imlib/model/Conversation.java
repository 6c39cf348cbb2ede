// Stand-in for RongCloud IMLib's io.rong.imlib.model.Conversation (the SDK is not served here).
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * A snapshot of one conversation of the connected user, as io.rong.imlib.ImServer hands it out.
 * Changing a snapshot does not change the store. The latest message's body is not parcelled.
 */
public class Conversation implements Parcelable {

    public enum ConversationType {
        PRIVATE, DISCUSSION, GROUP, CHATROOM, CUSTOMER_SERVICE, SYSTEM, APP_PUBLIC_SERVICE, PUBLIC_SERVICE, ENCRYPTED;

        /** The lower-case name used in rong:// uris, e.g. "private". */
        public String getName() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    public enum ConversationNotificationStatus {
        DO_NOT_DISTURB(0), NOTIFY(1);

        private final int value;

        ConversationNotificationStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private ConversationType conversationType;
    private String targetId;
    private String conversationTitle;
    private String portraitUrl;
    private boolean top;
    private ConversationNotificationStatus notificationStatus = ConversationNotificationStatus.NOTIFY;
    private int unreadMessageCount;
    private int latestMessageId;
    private long sentTime;
    private String senderUserId;
    private MessageContent latestMessage;

    public static Conversation obtain(ConversationType type, String targetId, String title) {
        Conversation conversation = new Conversation();
        conversation.conversationType = type;
        conversation.targetId = targetId;
        conversation.conversationTitle = title;
        return conversation;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public void setConversationTitle(String conversationTitle) {
        this.conversationTitle = conversationTitle;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public ConversationNotificationStatus getNotificationStatus() {
        return notificationStatus;
    }

    public void setNotificationStatus(ConversationNotificationStatus notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public int getLatestMessageId() {
        return latestMessageId;
    }

    public void setLatestMessageId(int latestMessageId) {
        this.latestMessageId = latestMessageId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public void setLatestMessage(MessageContent latestMessage) {
        this.latestMessage = latestMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conversationType == null ? null : conversationType.name());
        dest.writeString(targetId);
        dest.writeString(conversationTitle);
        dest.writeString(portraitUrl);
        dest.writeInt(top ? 1 : 0);
        dest.writeInt(notificationStatus == null ? -1 : notificationStatus.ordinal());
        dest.writeInt(unreadMessageCount);
        dest.writeInt(latestMessageId);
        dest.writeLong(sentTime);
        dest.writeString(senderUserId);
    }

    public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel in) {
            String type = in.readString();
            Conversation c = obtain(type == null ? null : ConversationType.valueOf(type), in.readString(), in.readString());
            c.portraitUrl = in.readString();
            c.top = in.readInt() == 1;
            int status = in.readInt();
            c.notificationStatus = status < 0 ? null : ConversationNotificationStatus.values()[status];
            c.unreadMessageCount = in.readInt();
            c.latestMessageId = in.readInt();
            c.sentTime = in.readLong();
            c.senderUserId = in.readString();
            return c;
        }

        @Override
        public Conversation[] newArray(int size) {
            return new Conversation[size];
        }
    };
}
