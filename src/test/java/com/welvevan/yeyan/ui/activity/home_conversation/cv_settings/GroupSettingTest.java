package com.welvevan.yeyan.ui.activity.home_conversation.cv_settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;

import com.google.gson.JsonObject;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.home_conversation.ChatSteps;

import backend.BackendServer;

import io.rong.imlib.ImServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupSettingTest {

    /** J48: from the groups list, open a group's settings, mute it and add a friend to it. */
    @Test
    public void muteTheGroupAndAddAFriend() {
        Activity main = ChatSteps.messagesTab(1001);
        main.findViewById(R.id.iv_frag_friends_right).performClick();
        Activity friends = AppDriver.next(main);
        ChatSteps.tap(friends, "群组");
        ChatSteps.tap(friends, "周末局");
        Activity chat = AppDriver.next(friends);
        chat.findViewById(R.id.iv_root_right).performClick();

        Activity settings = AppDriver.next(chat);
        ChatSteps.text(settings, "（3）");
        ChatSteps.text(settings, "周六晚八点");
        CheckedTextView mute = settings.findViewById(R.id.ctv_groupChatSetting_jinyan);
        mute.performClick();
        AppDriver.waitFor(mute::isChecked);
        JsonObject group = BackendServer.store().find("chatGroups", "groupName", "周末局");
        assertEquals(0, group.get("chatStatus").getAsInt());

        ChatSteps.tap(settings, "添加成员");
        Activity add = AppDriver.next(settings);
        View amy = ChatSteps.text(add, "Amy");
        ((View) amy.getParent().getParent().getParent()).<CheckBox>findViewById(R.id.cb_friendCircle_select).setChecked(true);
        ChatSteps.tap(add, "完成（1）");
        AppDriver.waitFor(add::isFinishing);
        assertTrue(ImServer.get().getGroupMembers("1").contains("1701"));
    }
}
