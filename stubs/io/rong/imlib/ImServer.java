// Stand-in for the RongCloud IM server and the client's local message store (the SDK is not
// served here): one in-memory service inside the app's process, behind RongIMClient and RongIM.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Every user has a store of conversations, each with its messages, unread count, top flag and
 * notification status. A send stores the message in the sender's conversation and a copy in each
 * recipient's: the target of a private chat, or the other members of a group or discussion
 * (groups and discussions share one id space). A copy for the connected user reaches the
 * OnReceiveMessageListener at once; copies for others wait and reach theirs when they connect.
 *
 * A token is "im-" + user id ({@link #tokenFor}); connect with it yields that user id. The app's
 * backend stand-in issues tokens with tokenFor, sends as another user with {@link #send} and keeps
 * group members with {@link #joinGroup} / {@link #quitGroup}. RongIM.init starts the service empty,
 * as a new process would, but for the group members, which the server keeps. Observers run on the
 * main thread after every change.
 */
public final class ImServer {
    static final String TOKEN_PREFIX = "im-";
    private static final ImServer INSTANCE = new ImServer();

    private final Map<String, Map<String, Chat>> stores = new HashMap<>();
    private final Map<String, List<Message>> waiting = new HashMap<>();
    private final Map<String, Set<String>> groups = new HashMap<>();
    private final Map<String, Message> sentByUid = new HashMap<>();
    private final List<Runnable> observers = new ArrayList<>();
    private String connectedUserId;
    private int nextMessageId = 1;
    private int nextDiscussionId = 1;

    private static final class Chat {
        Conversation.ConversationType type;
        String targetId;
        boolean top;
        Conversation.ConversationNotificationStatus status = Conversation.ConversationNotificationStatus.NOTIFY;
        int unread;
        final List<Message> messages = new ArrayList<>();
    }

    public static ImServer get() {
        return INSTANCE;
    }

    public static String tokenFor(String userId) {
        return TOKEN_PREFIX + userId;
    }

    /** The user id a token stands for, or null when it is not a token of this service. */
    public static String userIdForToken(String token) {
        return token != null && token.startsWith(TOKEN_PREFIX) && token.length() > TOKEN_PREFIX.length()
                ? token.substring(TOKEN_PREFIX.length()) : null;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public synchronized void reset() {
        stores.clear();
        waiting.clear();
        sentByUid.clear();
        observers.clear();
        connectedUserId = null;
        nextMessageId = 1;
        nextDiscussionId = 1;
    }

    public synchronized String connectedUserId() {
        return connectedUserId;
    }

    /** Makes userId the connected user and returns the copies that arrived while it was away. */
    synchronized List<Message> connect(String userId) {
        connectedUserId = userId;
        List<Message> arrived = waiting.remove(userId);
        changed();
        return arrived == null ? new ArrayList<Message>() : arrived;
    }

    synchronized void disconnect() {
        connectedUserId = null;
        changed();
    }

    /** The same user signed in elsewhere: the connected client is dropped, as the SDK reports it. */
    public synchronized void kickOffline(String userId) {
        if (userId.equals(connectedUserId)) {
            disconnect();
            RongIMClient.setStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        }
    }

    /** Sends message as fromUserId: fills in id, sender, time and status, stores and delivers it. */
    public synchronized Message send(String fromUserId, Message message) {
        int flag = flag(message);
        String uid = UUID.randomUUID().toString();
        stamp(message, fromUserId, uid, Message.MessageDirection.SEND);
        if ((flag & 1) != 0) {
            chat(fromUserId, message.getConversationType(), message.getTargetId(), true).messages.add(message);
            sentByUid.put(uid, message);
        }
        for (String to : recipients(fromUserId, message)) {
            String target = message.getConversationType() == Conversation.ConversationType.PRIVATE ? fromUserId : message.getTargetId();
            Message copy = Message.obtain(target, message.getConversationType(), message.getContent());
            stamp(copy, fromUserId, uid, Message.MessageDirection.RECEIVE);
            copy.setSentTime(message.getSentTime());
            if ((flag & 1) != 0) {
                Chat chat = chat(to, copy.getConversationType(), target, true);
                chat.messages.add(copy);
                if ((flag & 2) != 0) chat.unread++;
            }
            if (to.equals(connectedUserId)) {
                RongIMClient.deliver(copy, 0);
            } else {
                List<Message> list = waiting.get(to);
                if (list == null) waiting.put(to, list = new ArrayList<>());
                list.add(copy);
            }
        }
        changed();
        return message;
    }

    private void stamp(Message message, String fromUserId, String uid, Message.MessageDirection direction) {
        message.setMessageId(nextMessageId++);
        message.setUId(uid);
        message.setSenderUserId(fromUserId);
        message.setMessageDirection(direction);
        message.setSentTime(System.currentTimeMillis());
        message.setSentStatus(Message.SentStatus.SENT);
    }

    private static int flag(Message message) {
        MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
        return tag == null ? 3 : tag.flag();
    }

    private List<String> recipients(String fromUserId, Message message) {
        List<String> to = new ArrayList<>();
        switch (message.getConversationType()) {
            case PRIVATE:
                to.add(message.getTargetId());
                break;
            case GROUP:
            case DISCUSSION:
                to.addAll(getGroupMembers(message.getTargetId()));
                break;
            default:
                break;
        }
        to.remove(fromUserId);
        return to;
    }

    private Chat chat(String userId, Conversation.ConversationType type, String targetId, boolean create) {
        Map<String, Chat> store = stores.get(userId);
        if (store == null) {
            if (!create) return null;
            stores.put(userId, store = new LinkedHashMap<>());
        }
        String key = type.getName() + "/" + targetId;
        Chat chat = store.get(key);
        if (chat == null && create) {
            chat = new Chat();
            chat.type = type;
            chat.targetId = targetId;
            store.put(key, chat);
        }
        return chat;
    }

    private static Conversation snapshot(Chat chat) {
        Conversation c = Conversation.obtain(chat.type, chat.targetId, null);
        c.setTop(chat.top);
        c.setNotificationStatus(chat.status);
        c.setUnreadMessageCount(chat.unread);
        if (!chat.messages.isEmpty()) {
            Message latest = chat.messages.get(chat.messages.size() - 1);
            c.setLatestMessageId(latest.getMessageId());
            c.setSentTime(latest.getSentTime());
            c.setSenderUserId(latest.getSenderUserId());
            c.setLatestMessage(latest.getContent());
        }
        return c;
    }

    /** The user's conversations, those set to top first, then the latest message first. */
    public synchronized List<Conversation> getConversations(String userId) {
        List<Conversation> list = new ArrayList<>();
        Map<String, Chat> store = stores.get(userId);
        if (store != null) for (Chat chat : store.values()) list.add(snapshot(chat));
        Collections.sort(list, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    public synchronized Conversation getConversation(String userId, Conversation.ConversationType type, String targetId) {
        Chat chat = chat(userId, type, targetId, false);
        return chat == null ? null : snapshot(chat);
    }

    /** The messages of one conversation of the user, oldest first. */
    public synchronized List<Message> getMessages(String userId, Conversation.ConversationType type, String targetId) {
        Chat chat = chat(userId, type, targetId, false);
        return chat == null ? new ArrayList<Message>() : new ArrayList<>(chat.messages);
    }

    public synchronized Message getMessage(String userId, int messageId) {
        Map<String, Chat> store = stores.get(userId);
        if (store != null) for (Chat chat : store.values()) for (Message m : chat.messages) if (m.getMessageId() == messageId) return m;
        return null;
    }

    /** Unread messages of the user over the conversations of the given types. */
    public synchronized int getUnreadCount(String userId, Conversation.ConversationType... types) {
        int count = 0;
        Map<String, Chat> store = stores.get(userId);
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        if (store != null) for (Chat chat : store.values()) if (wanted.contains(chat.type)) count += chat.unread;
        return count;
    }

    /** The user has read the conversation: unread goes to 0 and the senders' copies show as read. */
    public synchronized void markRead(String userId, Conversation.ConversationType type, String targetId) {
        Chat chat = chat(userId, type, targetId, false);
        if (chat == null) return;
        boolean changed = chat.unread > 0;
        chat.unread = 0;
        for (Message m : chat.messages) {
            if (m.getMessageDirection() != Message.MessageDirection.RECEIVE || m.getReadTime() != 0) continue;
            m.setReadTime(System.currentTimeMillis());
            Message original = sentByUid.get(m.getUId());
            if (original != null) original.setSentStatus(Message.SentStatus.READ);
            changed = true;
        }
        if (changed) changed();
    }

    public synchronized boolean removeConversation(String userId, Conversation.ConversationType type, String targetId) {
        Map<String, Chat> store = stores.get(userId);
        boolean removed = store != null && store.remove(type.getName() + "/" + targetId) != null;
        if (removed) changed();
        return removed;
    }

    /** Deletes the messages sent up to recordTime; a recordTime of 0 or less deletes them all. */
    public synchronized void clearMessages(String userId, Conversation.ConversationType type, String targetId, long recordTime) {
        Chat chat = chat(userId, type, targetId, false);
        if (chat == null) return;
        chat.unread = 0;
        for (Iterator<Message> it = chat.messages.iterator(); it.hasNext(); ) {
            Message m = it.next();
            if (recordTime <= 0 || m.getSentTime() <= recordTime) it.remove();
            else if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && m.getReadTime() == 0 && (flag(m) & 2) != 0) chat.unread++;
        }
        changed();
    }

    public synchronized void setTop(String userId, Conversation.ConversationType type, String targetId, boolean top) {
        chat(userId, type, targetId, true).top = top;
        changed();
    }

    public synchronized void setNotificationStatus(String userId, Conversation.ConversationType type, String targetId,
                                                   Conversation.ConversationNotificationStatus status) {
        chat(userId, type, targetId, true).status = status;
        changed();
    }

    /** A new discussion of the creator and the given users; its id is a decimal number. */
    public synchronized String createDiscussion(String creatorId, List<String> userIds) {
        String id = String.valueOf(nextDiscussionId++);
        joinGroup(id, userIds);
        joinGroup(id, Collections.singletonList(creatorId));
        return id;
    }

    /** The backend starts (again) from its data: the groups it then tells replace those known so far. */
    public synchronized void clearGroups() {
        groups.clear();
    }

    public synchronized void joinGroup(String groupId, Collection<String> userIds) {
        Set<String> members = groups.get(groupId);
        if (members == null) groups.put(groupId, members = new LinkedHashSet<>());
        members.addAll(userIds);
    }

    public synchronized void quitGroup(String groupId, Collection<String> userIds) {
        Set<String> members = groups.get(groupId);
        if (members != null) members.removeAll(userIds);
    }

    public synchronized List<String> getGroupMembers(String groupId) {
        Set<String> members = groups.get(groupId);
        return members == null ? new ArrayList<String>() : new ArrayList<>(members);
    }

    public synchronized void addObserver(Runnable observer) {
        observers.add(observer);
    }

    public synchronized void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    private void changed() {
        for (Runnable observer : new ArrayList<>(observers)) post(observer);
    }
}
