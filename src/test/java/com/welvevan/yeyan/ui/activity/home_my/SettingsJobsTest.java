/*
 * Exercises the settings screen after a phone login: cache size and clearing, the about page,
 * logging out, and a forced log-out when the IM service kicks member 1001 offline. The phone-state
 * permission is granted before each test. Log-in, opening settings, tapping and reading the next
 * opened screen come from AccountJobsTest's static helpers. Each outcome is checked on screen and
 * in the backend store or shared preferences.
 */
package com.welvevan.yeyan.ui.activity.home_my;

import static com.welvevan.yeyan.ui.activity.login.AccountJobsTest.PHONE;
import static com.welvevan.yeyan.ui.activity.login.AccountJobsTest.logIn;
import static com.welvevan.yeyan.ui.activity.login.AccountJobsTest.opened;
import static com.welvevan.yeyan.ui.activity.login.AccountJobsTest.settings;
import static com.welvevan.yeyan.ui.activity.login.AccountJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import app.util.cache2.SpUtils;
import backend.BackendServer;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;

import io.rong.imlib.ImServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** Settings: the phone shown, clear cache, about, log out, and the log-out forced by a sign-in elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Before
    public void grantPhonePermission() {
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void clearCacheAboutAndLogOut() throws IOException {
        Activity main = logIn(PHONE, "123456");
        // The token is read before logging out so the store can be asked afterwards whether it
        // still knows it.
        String token = SpUtils.getString2(main, "token");
        File images = new File(main.getCacheDir(), "image_manager_disk_cache");
        images.mkdirs();
        // A 4096-byte file in the image cache directory makes the shown cache size nonzero before
        // clearing.
        try (FileOutputStream out = new FileOutputStream(new File(images, "img.cache"))) {
            out.write(new byte[4096]);
        }
        Activity settings = settings(main);
        assertEquals(PHONE, ((TextView) settings.findViewById(R.id.tv_mySetting_phone)).getText().toString());
        assertFalse("0.0KB".equals(((TextView) settings.findViewById(R.id.tv_mySetting_huancun)).getText().toString()));

        tap(settings, R.id.rl_mySetting_huancun);
        AppDriver.findText(shadowOf(AppDriver.app()).getLatestPopupWindow().getContentView(), "清空缓存").performClick();
        // Runs one second of main-looper time so the clearing and the size refresh finish before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0.0KB", ((TextView) settings.findViewById(R.id.tv_mySetting_huancun)).getText().toString());
        assertFalse(new File(images, "img.cache").exists());

        tap(settings, R.id.rl_mySetting_about);
        Activity about = AppDriver.next(settings);
        assertNotNull(AppDriver.findText(about.getWindow().getDecorView(), "关于夜尚"));
        assertNotNull(AppDriver.findText(about.getWindow().getDecorView(), "1.0"));

        tap(settings, R.id.tv_mySetting_logout);
        AppDriver.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertTrue(opened(settings) instanceof LoginActivity);
        // Logging out must also remove the session from the store.
        assertNull(BackendServer.store().userByToken(token));
        // The isNewUser flag must read false after logging out.
        assertFalse(SpUtils.getBoolean2(settings, "isNewUser"));
    }

    @Test
    public void signInElsewhereForcesLogOut() {
        Activity main = logIn(PHONE, "123456");
        // Kicking 1001 offline in the IM service stands for a sign-in on another device; idle lets
        // the app show its dialog.
        ImServer.get().kickOffline("1001");
        AppDriver.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(AppDriver.findText(dialog.getWindow().getDecorView(), "您的帐号在别的设备上登录，\n您被迫下线！"));
        dialog.findViewById(R.id.tv_sure).performClick();
        assertTrue(opened(main) instanceof LoginActivity);
    }

    /** Back on the main screen from the settings, a sign-in elsewhere still logs out from there. */
    @Test
    public void signInElsewhereAfterClosingSettings() {
        Activity main = logIn(PHONE, "123456");
        ((MainActivity1) main).switchTab(4);
        AppDriver.idle();
        tap(main, R.id.rl_myFrag_mysetting);
        // The settings screen is built from the intent the tap started, run through setup, then
        // paused. The main screen is resumed, then settings is stopped and destroyed, the order of
        // returning to the main screen.
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(
                SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        settings.pause();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        settings.stop().destroy();
        // The kick arrives after settings is destroyed, so the dialog and the log-out must come
        // from the main screen.
        ImServer.get().kickOffline("1001");
        AppDriver.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(opened(main) instanceof LoginActivity);
    }
}
