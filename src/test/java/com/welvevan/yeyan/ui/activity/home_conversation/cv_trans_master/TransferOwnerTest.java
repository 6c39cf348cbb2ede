/*
 * Owner 1001 of group 2 chooses to hand the group over before quitting. The new owner is found
 * through the member search by a single character, and after confirming the owner lands on the
 * main screen. The test then checks that the IM conversation for group 2 is gone and that the
 * store names member 1702 as its master.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.cv_trans_master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.home_conversation.ChatSteps;

import backend.BackendServer;

import io.rong.imlib.ImServer;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransferOwnerTest {

    /** The owner hands the group to a member found by searching and leaves: the group's chat leaves the list. */
    @Test
    public void ownerHandsOverThroughTheSearchAndLeaves() {
        Activity main = ChatSteps.messagesTab(1001);
        ImServer.get().send("1701", Message.obtain("2", Conversation.ConversationType.GROUP, TextMessage.obtain("唱什么")));
        Activity settings = ChatSteps.groupSettings(main, "唱什么", "唱歌群");
        ChatSteps.tap(settings, "退出该群");
        ChatSteps.confirm("转让后退出");

        Activity members = AppDriver.next(settings);
        // The member must be listed before the search opens, so the search result is checked
        // against a known member.
        ChatSteps.text(members, "白露");
        members.findViewById(R.id.edt_buildGroup_search).performClick();
        Activity search = AppDriver.next(members);
        ChatSteps.input(search.getWindow().getDecorView()).setText("白");
        // Selection is made in the search screen's row, where the checkbox is three parents above
        // the name text.
        View bailu = ChatSteps.text(search, "白露");
        ((View) bailu.getParent().getParent().getParent()).<CheckBox>findViewById(R.id.cb_friendCircle_select).setChecked(true);
        ChatSteps.tap(search, "完成");
        ChatSteps.confirm("确定");

        // The returned screen is only known as an Activity, so class names are compared.
        assertEquals(MainActivity1.class.getName(), ChatSteps.next(search).getClass().getName());
        assertNull(ImServer.get().getConversation("1001", Conversation.ConversationType.GROUP, "2"));
        assertEquals(1702, BackendServer.store().find("chatGroups", "groupId", 2).get("masterId").getAsInt());
    }
}
