// Stand-in for RongCloud Push's io.rong.push.platform.mi.MiMessageReceiver and the Xiaomi receiver
// it builds on (the SDKs are not served here).
package io.rong.push.platform.mi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.Arrays;

/**
 * Receives MiPushClient.ACTION broadcasts and calls the callback of their kind; a register
 * result goes to onCommandResult and then onReceiveRegisterResult. The manifest declares the
 * app's subclass with an intent filter for that action.
 */
public class MiMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra(MiPushClient.EXTRA_KIND);
        Object message = intent.getSerializableExtra(MiPushClient.EXTRA_MESSAGE);
        if (MiPushClient.KIND_REGISTER.equals(kind)) {
            onCommandResult(context, (MiPushCommandMessage) message);
            onReceiveRegisterResult(context, (MiPushCommandMessage) message);
        } else if (MiPushClient.KIND_COMMAND.equals(kind)) {
            onCommandResult(context, (MiPushCommandMessage) message);
        } else if (MiPushClient.KIND_PASS_THROUGH.equals(kind)) {
            onReceivePassThroughMessage(context, (MiPushMessage) message);
        } else if (MiPushClient.KIND_ARRIVED.equals(kind)) {
            onNotificationMessageArrived(context, (MiPushMessage) message);
        } else if (MiPushClient.KIND_CLICKED.equals(kind)) {
            onNotificationMessageClicked(context, (MiPushMessage) message);
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    /** Told which permissions push lacks; the stand-in asks for none, so this only logs. */
    public void onRequirePermissions(Context context, String[] permissions) {
        Log.w("MiMessageReceiver", "push lacks permissions " + Arrays.toString(permissions));
    }
}
