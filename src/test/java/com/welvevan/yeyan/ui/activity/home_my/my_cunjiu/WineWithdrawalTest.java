/*
 * Staff member 2001 scans a customer's wine card from the home screen and gives out drinks.
 * scanWineCard feeds the scanner's result straight back as a JSON text carrying the card number.
 * locker reads the card's row from the store so the amount or state left can be checked.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_cunjiu;

import static com.welvevan.yeyan.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.merchant.yeyan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J34: staff scan a customer's wine card and give out drinks from the customer's locker. */
@RunWith(RobolectricTestRunner.class)
public class WineWithdrawalTest {

    @Test
    public void staffGivesOutBottlesFromALocker() {
        Activity withdrawal = scanWineCard("00100003");
        View screen = withdrawal.getWindow().getDecorView();
        waitFor(() -> findText(screen, "皇家礼炮21年") != null);
        assertNotNull(findText(screen, "未开封"));
        // The locker holds 3 unopened bottles, so taking 2 must leave 1.
        assertNotNull(findText(screen, "3"));

        tap(findText(screen, "确认提取"));
        assertEquals("请选择酒水数量", ShadowToast.getTextOfLatestToast());
        ((EditText) withdrawal.findViewById(R.id.et_win_num)).setText("2");
        tap(findText(screen, "确认提取"));
        waitFor(() -> "提取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, locker("00100003").get("goodsNum").getAsInt());
    }

    @Test
    public void anOpenedBottleGoesOutWholeAndItsCardThenFails() {
        Activity withdrawal = scanWineCard("00100004");
        View screen = withdrawal.getWindow().getDecorView();
        waitFor(() -> findText(screen, "马爹利名士") != null);
        assertNotNull(findText(screen, "已开封"));
        assertNotNull(findText(screen, "半瓶"));
        tap(findText(screen, "确认提取"));
        waitFor(() -> "提取成功".equals(ShadowToast.getTextOfLatestToast()));
        // An opened bottle goes out whole with no amount entered, and its locker's status becomes
        // 2. Scanning the same card again then only shows a toast.
        assertEquals(2, locker("00100004").get("lockersStatus").getAsInt());

        Activity again = scanWineCard("00100004");
        waitFor(() -> "该酒水已全部提取".equals(ShadowToast.getTextOfLatestToast()));
        // The screen closes after a delay, so the main looper's clock is moved on 3 seconds before
        // the screen is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertTrue(again.isFinishing());
    }

    static Activity scanWineCard(String lockersNo) {
        signIn(2001);
        Activity main = next(launch());
        // Camera permission is granted before the scanner tap, so the tap starts the scan screen
        // for a result that can be answered on the next lines.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(main.findViewById(R.id.ll_home_scanner));
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("result", "{\"code\":\"" + lockersNo + "\",\"scene\":\"4\"}"));
        return next(main);
    }

    static JsonObject locker(String lockersNo) {
        return BackendServer.store().find("memberLockers", "lockersNo", lockersNo);
    }
}
