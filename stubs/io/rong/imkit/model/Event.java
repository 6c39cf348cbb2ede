// Stand-in for RongCloud IMKit's io.rong.imkit.model.Event (the SDK is not served here).
package io.rong.imkit.model;

/** Events posted on io.rong.eventbus.EventBus. */
public class Event {

    /** Messages that are gone; the conversation list reloads on it. */
    public static class MessageDeleteEvent {
        private final int[] messageIds;

        public MessageDeleteEvent(int... messageIds) {
            this.messageIds = messageIds;
        }

        public int[] getMessageIds() {
            return messageIds;
        }
    }
}
