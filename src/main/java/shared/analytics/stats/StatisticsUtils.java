/*
 * Records event begin and end marks as text lines in a static in-memory list. Each line is the
 * current milliseconds, the phase, the event id and the label, separated by spaces, for example
 * "1000 begin share home".
 */
package shared.analytics.stats;

import java.util.ArrayList;
import java.util.List;

import shared.analytics.config.ThirdPartySdk;

/**
 * 事件统计：事件开始与结束记在本机内存里（未初始化时不记），不向外发送。
 */
public class StatisticsUtils {

    public static final List<String> events = new ArrayList<>();

    public static void onEvent(String eventId, String label) {
        record("begin", eventId, label);
    }

    public static void onEventEnd(String eventId, String label) {
        record("end", eventId, label);
    }

    public static synchronized void record(String phase, String eventId, String label) {
        // Calls made before ThirdPartySdk.init are dropped, not queued for later.
        if (!ThirdPartySdk.isInitialized()) return;
        events.add(System.currentTimeMillis() + " " + phase + " " + eventId + " " + label);
    }
}
