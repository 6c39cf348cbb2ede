// Stand-in for the Getui push SDK's com.igexin.sdk.PushManager (the SDK is not served here).
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Once initialized and given the app's GTIntentService, starts that service with the device's
 * client id (made once, then kept).
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Context context;
    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> pushService) {
        this.context = context.getApplicationContext();
        handOverClientId();
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        this.intentService = service;
        handOverClientId();
    }

    private void handOverClientId() {
        if (context == null || intentService == null) return;
        SharedPreferences prefs = context.getSharedPreferences("getui", Context.MODE_PRIVATE);
        String clientId = prefs.getString("clientid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientid", clientId).apply();
        }
        context.startService(new Intent(context, intentService).putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
    }
}
