/*
 * Sends push-component log lines and errors to one static callback set by init. Until init runs,
 * or if it is given null, every message is dropped silently.
 */
package shared.push.client.api;

import android.content.Context;

import shared.push.log.api.callback.LogCallback;

/**
 * 推送组件的日志：交给 init 时给的回调输出
 */
public class FLogger {

    public static LogCallback callback;

    public static void init(Context context, LogCallback logCallback) {
        callback = logCallback;
    }

    public static void log(String msg) {
        if (callback != null) callback.log(msg);
    }

    public static void error(String msg, Throwable thr) {
        if (callback != null) callback.onError(msg, thr);
    }
}
