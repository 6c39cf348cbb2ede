/*
 * Checks the My tab's summary: nickname, growth score with its level thresholds, follower count,
 * balance and menu entries. Each test signs a member in and switches MainActivity1 to tab 4. myTab
 * also waits until the nickname is shown, so later reads see the loaded profile. One test inserts
 * a growth record into the shared backend store for the test's length, then removes it.
 */
package com.welvevan.yeyan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.widgets.indicator.IndicatorSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The My tab: profile summary, level and growth score, balance and order counts. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    /** Member 1001 signed in, on the My tab with the profile loaded. */
    public static Activity myTab() {
        // Member 1001's seed data gives the figures the tests below expect.
        return myTab(1001);
    }

    public static Activity myTab(int memberId) {
        // The nickname comes back from signing in and is used to tell when the profile request has
        // filled the screen.
        String name = AppDriver.signIn(memberId).getNickName();
        Activity main = AppDriver.next(AppDriver.launch());
        ((MainActivity1) main).switchTab(4);
        // Until the name field shows the signed-in member's nickname, the other fields may still
        // hold layout defaults.
        AppDriver.waitFor(() -> name.contentEquals(text(main, R.id.tv_myFrag_userName)));
        return main;
    }

    /**
     * Throws ClassCastException if the id names a view that isn't a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsProfileLevelAndBalance() {
        Activity main = myTab();
        // growth 1200 + 2500 - 200 = 3500: level 2, in the group 0 / 1000 / 3000 / 7000
        assertEquals("3500", text(main, R.id.tv_indicator));
        // Point 2 and point 4 are the second and fourth thresholds of the group that holds the
        // score.
        assertEquals("1000", text(main, R.id.tv_myFrag_point2));
        assertEquals("7000", text(main, R.id.tv_myFrag_point4));
        // The expected count is read from the store's follows rows that point at 1001, so it
        // follows the seed instead of a fixed number.
        assertEquals(String.valueOf(BackendServer.store().where("follows", f -> f.get("followMemberId").getAsInt() == 1001).size()),
                text(main, R.id.tv_myFrag_like));
        // The balance arrives separately, so only a non-empty value is awaited.
        AppDriver.waitFor(() -> text(main, R.id.tv_myFrag_money).length() > 0);
        // getRootView widens the search to the whole window, where the menu entry lives.
        assertNotNull(AppDriver.findText(main.findViewById(R.id.scroll_view).getRootView(), "我的车辆"));
    }

    /** The avatar tapped before the profile has come in opens nothing yet. */
    @Test
    public void avatarBeforeTheProfileOpensNothing() {
        // The same steps as myTab but without waiting for the profile, so the avatar is tapped
        // while it is still loading.
        AppDriver.signIn(1001);
        Activity main = AppDriver.next(AppDriver.launch());
        ((MainActivity1) main).switchTab(4);
        main.findViewById(R.id.riv_myFrag_avatar).performClick();
        // No started activity means the tap was ignored.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** A score on a threshold belongs to the level it opens: 7000 starts the second group with an empty bar. */
    @Test
    public void thresholdScoreOpensTheNextGroup() {
        // The record adds 3500 to the seeded 3500, giving exactly 7000, the top threshold of the
        // first group.
        JsonObject record = new JsonObject();
        record.addProperty("memberId", 1001);
        record.addProperty("integral", 3500);
        record.addProperty("expendSceneDesc", "消费订单");
        record.addProperty("createTime", "2020-01-01 00:00:00");
        BackendServer.store().insert("growthRecords", record);
        // The finally block removes the record even if an assertion fails, so later tests see the
        // seeded growth again.
        try {
            Activity main = myTab();
            assertEquals("7000", text(main, R.id.tv_indicator));
            assertEquals("7000", text(main, R.id.tv_myFrag_point1));
            // The new group runs from 7000 to 31000, and a score on its first threshold leaves the
            // bar at 0.
            assertEquals("31000", text(main, R.id.tv_myFrag_point4));
            assertEquals(0, ((IndicatorSeekBar) main.findViewById(R.id.pd_isb)).getProgress());
        } finally {
            BackendServer.store().table("growthRecords").remove(record);
        }
    }
}
