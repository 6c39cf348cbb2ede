/*
 * Posts a message notification and sets the launcher badge count for each queued intent, but only
 * while the app is in the foreground. onCreate runs first on each new service instance and puts
 * the service in the foreground with a bare notification on the "com.welvevan.yeyan" channel.
 * onHandleIntent then builds the user-facing notification from the "intentType" and "badgeCount"
 * extras. The counter i is shared by all intents one instance handles, so each new notification
 * replaces the one before it.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.cv_sever;

import android.annotation.TargetApi;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.ui.activity.MainActivity1;

import me.leolin.shortcutbadger.ShortcutBadger;

public class BadgeIntentService extends IntentService {

    public String tag = BadgeIntentService.class.getSimpleName();
    public NotificationManager notificationManager;
    /**
     * Notification id counter; it starts at 0 for every new service instance because it lives on
     * the instance.
     */
    public int i = 0;

    public BadgeIntentService() {
        super("BadgeIntentService");
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fetched before either branch because createChannel and onHandleIntent both use it.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel();
            // The channel is created first so that the channel id this foreground notification
            // names already exists.
            startForeground(1, new Notification.Builder(this, "com.welvevan.yeyan").setSmallIcon(R.drawable.ic_launcher_512).build());
        } else {
            startForeground(1, new Notification());
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    public final void createChannel() {
        // Creating a channel whose id already exists only updates its name and importance, so the
        // repeated call from onHandleIntent does no harm.
        NotificationChannel channel1 = new NotificationChannel("com.welvevan.yeyan", "ShortcutBadger Sample", NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(channel1);
    }

    @Override
    public void onHandleIntent(Intent intent) {

        if (null == intent) {
            return;
        }

        String intentType = intent.getStringExtra("intentType");
        if (null == intentType) {
            intentType = "";
        }
        // Checked after the type is read, so while the app is in the background nothing is posted
        // and no badge is set.
        if (!App.isAppInForeground()) {
            return;
        }

        String title = "";
        String message = "";
        switch (intentType) {

            case "newMessage":
                int badgeCount = intent.getIntExtra("badgeCount", 0);
                // For example, a badgeCount of 3 gives "您有3条新的消息"; a missing extra gives 0.
                message = String.format("您有%s条新的消息", badgeCount);
                title = "新消息提示";

                break;

            // Any other type matches neither case, so the title and message stay empty and a
            // notification is still posted.
            case "":
                title = "";
                message = "";
                break;
        }

        // Cancels the previous notification before the id moves on: the first intent cancels 0 and
        // posts 1, the second cancels 1 and posts 2, so only the latest stays shown.
        notificationManager.cancel(i);
        i++;
        Intent showIntent = new Intent();
        showIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        showIntent.putExtra("actType", "notification");
        showIntent.setClass(BadgeIntentService.this, MainActivity1.class);
        // Request code 1 with FLAG_UPDATE_CURRENT makes every notification reuse one
        // PendingIntent, whose extras are refreshed rather than stacked.
        PendingIntent mintent = PendingIntent.getActivity(BadgeIntentService.this, 1, showIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder = new Notification.Builder(getApplicationContext())
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.drawable.ic_launcher_512)
                .setFullScreenIntent(mintent, true);

        // Android 8.0+ needs a notification channel
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel();
            builder.setBadgeIconType(Notification.BADGE_ICON_SMALL)
                    .setChannelId("com.welvevan.yeyan");
        }

        Notification notification = builder.build();

        switch (intentType) {
            case "newMessage":
                int badgeCount = intent.getIntExtra("badgeCount", 0);
                // The count is read again because the local from the first switch is scoped to
                // that switch statement.
                ShortcutBadger.applyNotification(getApplicationContext(), notification, badgeCount);
                break;

            case "":
                break;
        }

        notificationManager.notify(i, notification);


        Log.i(tag, "create notification>>新消息弹窗");

    }
}
