/*
 * Writes component errors to the system log under one tag, with Class.method as the message plus
 * the stack trace, and gives the wall-clock time in milliseconds.
 */
package net.rentarex;

import android.util.Log;

/**
 * 定位组件的错误记录（写入系统日志）与时间
 */
public class ErrorLog {

    public static final String TAG = "NetLocation";

    public static void record(Throwable e, String className, String method) {
        Log.e(TAG, className + "." + method, e);
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
