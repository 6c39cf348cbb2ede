// Stand-in for the Xiaomi push SDK's com.xiaomi.mipush.sdk.MiPushClient and its push channel (the
// SDK is not served here): messages reach the app's receivers as broadcasts within the app.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.Serializable;
import java.util.Collections;
import java.util.UUID;

/**
 * registerPush hands the device's regId (made once, then kept) to the receivers as a "register"
 * command result. deliver is the push service's side: the app's backend stand-in sends pushes
 * with it. Receivers listen for ACTION (see io.rong.push.platform.mi.MiMessageReceiver).
 */
public class MiPushClient {
    public static final String ACTION = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String EXTRA_KIND = "mipush_kind";
    public static final String EXTRA_MESSAGE = "mipush_message";
    /** Kinds: a command result (MiPushCommandMessage), or a message (MiPushMessage) passed through, shown, or tapped. */
    public static final String KIND_REGISTER = "register";
    public static final String KIND_COMMAND = "command";
    public static final String KIND_PASS_THROUGH = "pass_through";
    public static final String KIND_ARRIVED = "arrived";
    public static final String KIND_CLICKED = "clicked";

    public static void registerPush(Context context, String appId, String appKey) {
        SharedPreferences prefs = context.getSharedPreferences("mipush", Context.MODE_PRIVATE);
        String regId = prefs.getString("regId", null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("regId", regId).apply();
        }
        deliver(context, KIND_REGISTER, new MiPushCommandMessage("register", Collections.singletonList(regId), 0, null));
    }

    public static void deliver(Context context, String kind, Serializable message) {
        context.sendBroadcast(new Intent(ACTION).setPackage(context.getPackageName())
                .putExtra(EXTRA_KIND, kind).putExtra(EXTRA_MESSAGE, message));
    }
}
