// Stand-in for RongCloud IMLib's io.rong.imlib.RongIMClient (the SDK is not served here). It is the
// client of the in-process service io.rong.imlib.ImServer; every callback runs on the main thread.
package io.rong.imlib;

import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final List<Class<? extends MessageContent>> BUILT_IN = Arrays.asList(TextMessage.class,
            LocationMessage.class, ImageMessage.class, VoiceMessage.class, FileMessage.class, GroupNotificationMessage.class);
    private static final Set<Class<?>> messageTypes = new HashSet<Class<?>>(BUILT_IN);
    private static ConnectionStatusListener connectionStatusListener;
    private static OnReceiveMessageListener onReceiveMessageListener;
    private static ConnectionStatusListener.ConnectionStatus status;

    public enum ErrorCode {
        NOT_CONNECTED(30001, "未连接到消息服务"),
        UNKNOWN_MESSAGE_TYPE(30002, "消息类型未注册"),
        PARAMETER_ERROR(33003, "参数错误");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    /** onSuccess gets the user id the token stands for; a token of no user gets onTokenIncorrect. */
    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public abstract static class CreateDiscussionCallback extends ResultCallback<String> {
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus { CONNECTED, DISCONNECTED, TOKEN_INCORRECT, NETWORK_UNAVAILABLE, KICKED_OFFLINE_BY_OTHER_CLIENT }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        /** @param left how many more arrived messages follow this one */
        boolean onReceived(Message message, int left);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Connects the user the token stands for (see ImServer.tokenFor) and hands over what arrived meanwhile. */
    public static RongIMClient connect(String token, final ConnectCallback callback) {
        // The token is turned into a user inside this process through ImServer, with no network
        // round trip, so the status change and callbacks are posted at once. The SDK's connect
        // opens a connection to the RongCloud server and reports success or a wrong token only
        // after the server answers.
        final String userId = ImServer.userIdForToken(token);
        if (userId == null) {
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) ImServer.post(callback::onTokenIncorrect);
            return INSTANCE;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        List<Message> arrived = ImServer.get().connect(userId);
        if (callback != null) ImServer.post(() -> callback.onSuccess(userId));
        for (int i = 0; i < arrived.size(); i++) deliver(arrived.get(i), arrived.size() - 1 - i);
        return INSTANCE;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        onReceiveMessageListener = listener;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        messageTypes.add(type);
    }

    /** Forgets listeners, status and registered types (RongIM.init). */
    public static void reset() {
        connectionStatusListener = null;
        onReceiveMessageListener = null;
        status = null;
        messageTypes.retainAll(BUILT_IN);
    }

    /** Tells the listener of a change of status; the same status twice is no change. */
    static void setStatus(final ConnectionStatusListener.ConnectionStatus newStatus) {
        if (newStatus == status) return;
        status = newStatus;
        final ConnectionStatusListener listener = connectionStatusListener;
        if (listener != null) ImServer.post(() -> listener.onChanged(newStatus));
    }

    static void deliver(final Message message, final int left) {
        ImServer.post(() -> {
            OnReceiveMessageListener listener = onReceiveMessageListener;
            if (listener != null) listener.onReceived(message, left);
        });
    }

    public String getCurrentUserId() {
        return ImServer.get().connectedUserId();
    }

    /** The server's clock is this process's clock. */
    public long getDeltaTime() {
        // This is always 0 here. The SDK returns the measured difference between the server's
        // clock and the local clock, and callers use it to correct sent times.
        return 0;
    }

    public void logout() {
        ImServer.get().disconnect();
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    public void sendMessage(final Message message, String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        String userId = getCurrentUserId();
        final ErrorCode error = userId == null ? ErrorCode.NOT_CONNECTED
                : message == null || message.getContent() == null || message.getConversationType() == null
                || TextUtils.isEmpty(message.getTargetId()) ? ErrorCode.PARAMETER_ERROR
                : !messageTypes.contains(message.getContent().getClass()) ? ErrorCode.UNKNOWN_MESSAGE_TYPE : null;
        if (error != null) {
            if (message != null) message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) ImServer.post(() -> callback.onError(message, error));
            return;
        }
        // pushContent and pushData are ignored here. The SDK passes them on as the text and extra
        // data of the push notification that offline recipients get.
        ImServer.get().send(userId, message);
        if (callback != null) {
            ImServer.post(() -> callback.onAttached(message));
            ImServer.post(() -> callback.onSuccess(message));
        }
    }

    /** Typing status is not kept: nothing in the app listens for it. */
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        String userId = getCurrentUserId();
        if (userId == null) fail(callback);
        else succeed(callback, ImServer.get().getConversations(userId));
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        String userId = getCurrentUserId();
        if (userId == null) fail(callback);
        else succeed(callback, ImServer.get().getConversation(userId, type, targetId));
    }

    /** The message of the connected user's store with that id, or null when it is gone. */
    public void getMessage(int messageId, ResultCallback<Message> callback) {
        String userId = getCurrentUserId();
        if (userId == null) fail(callback);
        else succeed(callback, ImServer.get().getMessage(userId, messageId));
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        String userId = getCurrentUserId();
        if (userId == null) fail(callback);
        else succeed(callback, ImServer.get().removeConversation(userId, type, targetId));
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, ResultCallback<Boolean> callback) {
        String userId = getCurrentUserId();
        if (userId == null) {
            fail(callback);
            return;
        }
        ImServer.get().setTop(userId, type, targetId, isTop);
        succeed(callback, true);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus notificationStatus,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        String userId = getCurrentUserId();
        if (userId == null) {
            fail(callback);
            return;
        }
        ImServer.get().setNotificationStatus(userId, type, targetId, notificationStatus);
        succeed(callback, notificationStatus);
    }

    /** Deletes the conversation's messages sent up to recordTime (0: all of them). */
    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime,
                                     boolean cleanRemote, final OperationCallback callback) {
        String userId = getCurrentUserId();
        // cleanRemote is ignored here, so only the store in this process is cleared. The SDK also
        // deletes the server-side history when cleanRemote is true.
        if (userId != null) ImServer.get().clearMessages(userId, type, targetId, recordTime);
        if (callback == null) return;
        if (userId == null) ImServer.post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
        else ImServer.post(callback::onSuccess);
    }

    /** A discussion of the connected user and userIds; onSuccess gets its id. The name is not kept. */
    public void createDiscussion(String name, List<String> userIds, CreateDiscussionCallback callback) {
        String userId = getCurrentUserId();
        if (userId == null) fail(callback);
        else succeed(callback, ImServer.get().createDiscussion(userId, userIds));
    }

    private static <T> void succeed(final ResultCallback<T> callback, final T result) {
        if (callback != null) ImServer.post(() -> callback.onSuccess(result));
    }

    private static void fail(final ResultCallback<?> callback) {
        if (callback != null) ImServer.post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
    }
}
