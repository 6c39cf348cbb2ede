/*
 * Thin static wrappers over EventBus's default bus for registering subscribers and posting
 * EventMessage objects.
 */
package app.util.cache2;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    /**
     * 注册事件
     */
    public static void register(Object object) {
        EventBus.getDefault().register(object);
    }

    /**
     * 解绑事件
     */

    public static void unregister(Object object) {
        EventBus.getDefault().unregister(object);
    }

    /**
     * 发送事件
     */
    public static void sendEvent(EventMessage event) {
        EventBus.getDefault().post(event);
    }

    /**
     * 发送粘性事件
     */

    public static void sendStickyEvent(EventMessage event) {
        // Sticky events are kept per event class, so only the latest EventMessage posted this way
        // is replayed to later subscribers.
        EventBus.getDefault().postSticky(event);
    }
}
