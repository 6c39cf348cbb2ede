// Stand-in for RongCloud Push's io.rong.push.RongPushClient (the SDK is not served here).
package io.rong.push;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushClient;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    private static PushConfig pushConfig;

    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }

    /** Registers the enabled channels (RongIM.init with push on); Xiaomi answers the app's MiMessageReceiver. */
    public static void register(Context context) {
        if (pushConfig != null && pushConfig.isMiPushEnabled()) {
            MiPushClient.registerPush(context, pushConfig.getMiAppId(), pushConfig.getMiAppKey());
        }
    }
}
