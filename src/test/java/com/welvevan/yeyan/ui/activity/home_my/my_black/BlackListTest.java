package com.welvevan.yeyan.ui.activity.home_my.my_black;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckedTextView;

import com.google.gson.JsonObject;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.home_conversation.ChatSteps;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BlackListTest {

    /** J51: the settings of the "my" tab list the members on the blacklist. */
    @Test
    public void settingsListTheBlacklist() {
        Activity blacklist = blacklistOf1001With(1705);
        ChatSteps.text(blacklist, "黑名单");
        ChatSteps.text(blacklist, "小雨");
    }

    /** A member on the list opens to settings that show them blacklisted; one tap, with no question, takes them off. */
    @Test
    public void aBlacklistedMemberIsTakenOffFromTheirProfile() {
        Activity blacklist = blacklistOf1001With(1704);
        ChatSteps.tap(blacklist, "大卫");
        Activity profile = AppDriver.next(blacklist);
        ChatSteps.text(profile, "大卫");
        profile.findViewById(R.id.iv_right).performClick();
        Activity settings = AppDriver.next(profile);
        CheckedTextView blacklisted = settings.findViewById(R.id.ctv_vipInfo_heiMingDan);
        AppDriver.waitFor(blacklisted::isChecked);
        blacklisted.performClick();
        AppDriver.waitFor(() -> !blacklisted.isChecked());
        assertEquals("移除黑名单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.store().where("blacklist", b -> b.get("memberId").getAsInt() == 1001
                && b.get("blackMemberId").getAsInt() == 1704).isEmpty());
    }

    /** Member 1001, with the given member on the blacklist, opens the blacklist from the "my" tab's settings. */
    private static Activity blacklistOf1001With(int blackMemberId) {
        JsonObject row = new JsonObject();
        row.addProperty("memberId", 1001);
        row.addProperty("blackMemberId", blackMemberId);
        BackendServer.store().insert("blacklist", row);
        AppDriver.signIn(1001);
        Activity main = AppDriver.next(AppDriver.launch());
        main.findViewById(R.id.rl_tab5).performClick();
        AppDriver.idle();
        main.findViewById(R.id.rl_myFrag_mysetting).performClick();
        Activity settings = AppDriver.next(main);
        settings.findViewById(R.id.rl_mySetting_heiMingDan).performClick();
        return AppDriver.next(settings);
    }
}
