// Stand-in for RongCloud's io.rong.common.RLog (the SDK is not served here).
package io.rong.common;

import android.util.Log;

public class RLog {
    public static int d(String tag, String msg) {
        return Log.d(tag, msg);
    }
}
