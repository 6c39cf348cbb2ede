/*
 * Receives push SDK callbacks: command results (register, alias, account, topic, accept time),
 * message arrival, clicks, pass-through messages and permission requests. Each callback copies
 * what it reports into the public fields, so the fields hold the values from the latest callback
 * that set them on this receiver instance. Content that arrives without having been shown as a
 * notification is handed to App.instance.notifyNewMessage. When the SDK asks for permissions on
 * API 23 or later, with a target of 23 or later, it launches MiPushPermissionActivity with the
 * list, and that activity initialises the library once the permissions are granted.
 */
package com.welvevan.yeyan.push.miPush;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import io.rong.push.platform.mi.MiMessageReceiver;

import java.util.List;

public class MiPushReceiver extends MiMessageReceiver {
    public String logTag = "MiPushReceiver";
    /**
     * Set from the first argument of a successful "register" result, whether it arrives through
     * onCommandResult or onReceiveRegisterResult.
     */
    public String regId;
    public String topic;
    public String alias;
    public String account;
    public String startTime;
    public String endTime;
    public String content;

    /**
     * Builds a string with a leading space and a space after each entry, for the log line in
     * onRequirePermissions; for example {"A","B"} gives " A B ".
     */
    public String joinPermissions(String[] permissions) {
        String newStr = " ";
        for (String permission : permissions) {
            newStr = newStr + permission + " ";
        }
        return newStr;
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        Log.v(logTag, "onCommandResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Arguments are read only when present: with a one-entry list, cmdArg1 holds it and
        // cmdArg2 stays null, and with a null or empty list both are null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2= ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // A result code of 0 means the command succeeded, and only then are the fields
            // updated.
            if (message.getResultCode() == 0L) {
                regId = cmdArg1;
                Log.v(logTag, "regId: " + regId);
                context.getString(R.string.register_success);
            } else {
                context.getString(R.string.register_fail);
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                alias = cmdArg1;
                context.getString(R.string.set_alias_success, alias);
            } else {
                context.getString(R.string.set_alias_fail, message.getReason());
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                // On a successful unset the field still receives the argument, so alias holds the
                // alias that was just removed.
                alias = cmdArg1;
                context.getString(R.string.unset_alias_success, alias);
            } else {
                context.getString(R.string.unset_alias_fail, message.getReason());
            }
        } else if ("set-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                account = cmdArg1;
                context.getString(R.string.set_account_success, account);
            } else {
                context.getString(R.string.set_account_fail, message.getReason());
            }
        } else if ("unset-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                // As with unset-alias, account ends up holding the account that was just unset.
                account = cmdArg1;
                context.getString(R.string.unset_account_success, account);
            } else {
                context.getString(R.string.unset_account_fail, message.getReason());
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                topic = cmdArg1;
                context.getString(R.string.subscribe_topic_success, topic);
            } else {
                context.getString(R.string.subscribe_topic_fail, message.getReason());
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                topic = cmdArg1;
                context.getString(R.string.unsubscribe_topic_success, topic);
            } else {
                context.getString(R.string.unsubscribe_topic_fail, message.getReason());
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                // A successful accept-time result carries two arguments, stored as the start and
                // end of the window.
                startTime = cmdArg1;
                endTime = cmdArg2;
                context.getString(R.string.set_accept_time_success, startTime, endTime);
            } else {
                context.getString(R.string.set_accept_time_fail, message.getReason());
            }
        } else {
            message.getReason();
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Log.v(logTag, "onNotificationMessageArrived is called. " + message.toString());
        String log = context.getString(R.string.arrive_notification_message, message.getContent());
        // The topic takes precedence: alias is updated only when the message carries no topic.
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        }
        content = message.getContent();

        if (!TextUtils.isEmpty(content)) {
            // Messages flagged as already notified are not forwarded; with empty or null content
            // nothing is forwarded either.
            if (!message.isNotified()) {
                Message.obtain().obj = log;
                App.instance.notifyNewMessage(content);
            }
        }

    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Log.v(logTag, "onNotificationMessageClicked is called. " + message.toString());
        String log = context.getString(R.string.click_notification_message, message
                .getContent());
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        }

        // A click only records the topic or alias; the obtained Message receives the log text only
        // when the message was shown as a notification.
        Message MiPushClicked = Message.obtain();
        if (message.isNotified()) {
            MiPushClicked.obj = log;
        }
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Log.v(logTag, "onReceivePassThroughMessage is called. " + message.toString());
        String log = context.getString(R.string.recv_passthrough_message, message.getContent());
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        }
        content = message.getContent();

        if (!TextUtils.isEmpty(content)) {
            if (!message.isNotified()) {
                Message.obtain().obj = log;
                // Both branches make the same call, so the content is forwarded whether or not the
                // app is in the foreground.
                if (App.isAppInForeground()) {
                    App.instance.notifyNewMessage(content);
                } else {
                    App.instance.notifyNewMessage(content);
                }
            }
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Log.v(logTag, "onReceiveRegisterResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        // Repeats the register branch of onCommandResult, so regId is filled by whichever callback
        // delivers the result.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                regId = cmdArg1;
                context.getString(R.string.register_success);
            } else {
                context.getString(R.string.register_fail);
            }
        } else {
            message.getReason();
        }
    }

    @Override
    public void onRequirePermissions(Context context, String[] permissions) {
        // The base class handles the request first, then this receiver launches its own prompt.
        super.onRequirePermissions(context, permissions);
        Log.e(logTag, "onRequirePermissions is called. need permission" + joinPermissions(permissions));
        // Runtime permission prompts exist only from API 23, and apply only to apps targeting 23
        // or later, so both checks must pass.
        if (Build.VERSION.SDK_INT >= 23 &&
                context.getApplicationInfo().targetSdkVersion >= 23) {
            Intent intent = new Intent();
            intent.putExtra("permissions", permissions);
            // An explicit component built from this app's package and the activity's class name
            // ensures the intent resolves to MiPushPermissionActivity.
            intent.setComponent(new ComponentName(context.getPackageName(),
                    MiPushPermissionActivity.class.getCanonicalName()));
            // NEW_TASK is needed because a receiver context is not an activity.
            // EXCLUDE_FROM_RECENTS keeps the prompt out of the recent-apps list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        }
    }


}
