package com.welvevan.yeyan.ui.activity.home_my.my_black;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.home_conversation.ChatSteps;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlackListTest {

    /** J51: the settings of the "my" tab list the members on the blacklist. */
    @Test
    public void settingsListTheBlacklist() {
        JsonObject row = new JsonObject();
        row.addProperty("memberId", 1001);
        row.addProperty("blackMemberId", 1705);
        BackendServer.store().insert("blacklist", row);
        AppDriver.signIn(1001);
        Activity main = AppDriver.next(AppDriver.launch());
        main.findViewById(R.id.rl_tab5).performClick();
        AppDriver.idle();
        main.findViewById(R.id.rl_myFrag_mysetting).performClick();
        Activity settings = AppDriver.next(main);
        settings.findViewById(R.id.rl_mySetting_heiMingDan).performClick();

        Activity blacklist = AppDriver.next(settings);
        ChatSteps.text(blacklist, "黑名单");
        ChatSteps.text(blacklist, "小雨");
    }
}
