/*
 * Checks group creation from a private chat: the friend picker starts with the chat partner
 * already counted, a second friend is ticked, and an empty group name is refused. The created
 * group's chat must hold exactly the creator, the partner and the picked friend in the IM service.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.build_group;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.home_conversation.ChatSteps;

import io.rong.imlib.ImServer;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class BuildGroupTest {

    /** J47: from a chat's settings, pick a second friend, name the group and land in its chat. */
    @Test
    public void startAGroupFromAPrivateChat() {
        ImServer.get().send("1701", Message.obtain("1001", Conversation.ConversationType.PRIVATE, TextMessage.obtain("拉个群吧")));
        Activity main = ChatSteps.messagesTab(1001);
        ChatSteps.tap(main, "拉个群吧");
        Activity chat = AppDriver.next(main);
        chat.findViewById(R.id.iv_root_right).performClick();
        Activity settings = AppDriver.next(chat);
        ChatSteps.tap(settings, "创建群聊");

        Activity pick = AppDriver.next(settings);
        // The button reads one before anything is ticked, so the chat partner is already selected;
        // ticking one more friend makes it two.
        ChatSteps.text(pick, "完成（1）");
        // The checkbox sits three parents above the name text in the row layout; if that nesting
        // changes, this walk reaches the wrong view.
        View friend = ChatSteps.text(pick, "陈晨");
        ((View) friend.getParent().getParent().getParent()).<CheckBox>findViewById(R.id.cb_friendCircle_select).setChecked(true);
        ChatSteps.tap(pick, "完成（2）");
        ChatSteps.confirm("确定");
        // Confirming with an empty name gives this toast, and the name is then typed into the same
        // latest dialog.
        assertEquals("请填写群名！", ShadowToast.getTextOfLatestToast());
        ChatSteps.input(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("周五局");
        ChatSteps.confirm("确定");

        Activity group = ChatSteps.next(pick);
        ChatSteps.text(group, "周五局");
        String groupId = group.getIntent().getStringExtra("targetId");
        // Sets are compared, so member order is ignored, but a missing or extra id still fails.
        assertEquals(new HashSet<>(Arrays.asList("1001", "1701", "1703")), new HashSet<>(ImServer.get().getGroupMembers(groupId)));
    }
}
