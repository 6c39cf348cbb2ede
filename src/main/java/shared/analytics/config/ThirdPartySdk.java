/*
 * Keeps analytics settings in static fields that init sets together. The application context is
 * kept instead of the caller's context, and whether it is set is exactly what isInitialized
 * reports.
 */
package shared.analytics.config;

import android.content.Context;

/**
 * 统计配置：记下应用标识、渠道与设备类型。统计只记在本机，不向外发送。
 */
public class ThirdPartySdk {

    public static Context appContext;
    public static String appKey;
    public static String channel;
    public static int deviceType;
    public static String secret;

    public static void init(Context context, String key, String channelName, int type, String pushSecret) {
        // Storing the application context avoids holding on to an activity passed in; a null
        // context here throws.
        appContext = context.getApplicationContext();
        appKey = key;
        channel = channelName;
        deviceType = type;
        secret = pushSecret;
    }

    public static boolean isInitialized() {
        return appContext != null;
    }
}
