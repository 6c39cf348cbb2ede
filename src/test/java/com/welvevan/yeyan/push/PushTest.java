package com.welvevan.yeyan.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import app.util.cache2.SpUtils;

import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.home_conversation.cv_sever.BadgeIntentService;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

import io.rong.imlib.ImServer;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.util.Collections;
import java.util.List;

/** Push: the Getui client id kept for requests, a Xiaomi push shown once and opening the main screen, unread messages on the badge. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /** Runs the services the app asked for, as the system would, and returns the last one of the given type. */
    static <T extends Service> T runStarted(Class<T> type) {
        T found = null;
        Intent intent;
        while ((intent = shadowOf(AppDriver.app()).getNextStartedService()) != null) {
            if (intent.getComponent().getClassName().equals(type.getName())) {
                found = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
                if (found instanceof IntentService) {
                    try {
                        java.lang.reflect.Method handle = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
                        handle.setAccessible(true);
                        handle.invoke(found, intent);
                    } catch (ReflectiveOperationException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
        return found;
    }

    static List<Notification> notifications() {
        return shadowOf((NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void pushesReachTheAppAndTheBadge() {
        ShadowBuild.setManufacturer("Xiaomi");
        AppDriver.signIn(1001);
        Activity main = AppDriver.next(AppDriver.launch());
        runStarted(DemoIntentService.class);
        assertFalse(SpUtils.getString2(main, "geTui_giuid").isEmpty());

        int before = notifications().size();
        MiPushClient.deliver(main, MiPushClient.KIND_PASS_THROUGH, new MiPushMessage("您的订单已确认", null, null, false));
        AppDriver.idle();
        assertEquals(before + 1, notifications().size());
        Notification shown = notifications().get(notifications().size() - 1);
        assertEquals("您的订单已确认", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity1.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        // the user leaves the app: a message then comes with the app in the background
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(main.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        ImServer.get().send("1702", Message.obtain("1001", Conversation.ConversationType.PRIVATE, TextMessage.obtain("今晚去吗？")));
        // other services may be asked for first: wait for the badge service itself
        AppDriver.waitFor(() -> runStarted(BadgeIntentService.class) != null);
        Notification badge = notifications().get(notifications().size() - 1);
        // the unread message (with the friend requests waiting, when the server answers) reaches the badge
        assertTrue(badge.extras.getString(Notification.EXTRA_TEXT).matches("您有[1-9]\\d*条新的消息"));
        // a second push is shown in the app's one channel, beside the badge's
        MiPushClient.deliver(main, MiPushClient.KIND_PASS_THROUGH, new MiPushMessage("您的订单已完成", null, null, false));
        AppDriver.idle();
        assertEquals("您的订单已完成", notifications().get(notifications().size() - 1).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(2, shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannels().size());
    }
}
