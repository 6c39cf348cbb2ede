// Stand-in for the Getui push SDK's com.igexin.sdk.PushService (the SDK is not served here). The
// push channel runs inside PushManager here, so this service holds nothing.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
