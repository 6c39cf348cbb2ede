/*
 * Tests the limits of group roles from the settings screen. An ordinary member, 1701 in group 2,
 * sees no mute row, cannot delete members, and can quit, which removes them from the IM group. The
 * owner, 1001 of group 3, dissolves the group, after which member 1703's chat opens with its
 * settings button hidden.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.cv_settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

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

@RunWith(RobolectricTestRunner.class)
public class GroupMemberRulesTest {

    /** A member sees no mute switch and cannot remove members; quitting leaves the group, for the server and the IM service. */
    @Test
    public void aMemberCannotManageButMayQuit() {
        Activity main = ChatSteps.messagesTab(1701);
        ImServer.get().send("1702", Message.obtain("2", Conversation.ConversationType.GROUP, TextMessage.obtain("今晚几点")));
        Activity settings = ChatSteps.groupSettings(main, "今晚几点", "唱歌群");
        // Waited for rather than read at once, as the row may still be visible before the screen
        // has settled.
        AppDriver.waitFor(() -> settings.findViewById(R.id.rl_groupChatSetting_jinyan).getVisibility() == View.GONE);
        assertFalse(settings.findViewById(R.id.tv_groupChatSetting_delete).isEnabled());

        ChatSteps.tap(settings, "退出该群");
        ChatSteps.confirm("确定");
        // IM membership is checked only after the screen that follows the quit is reached.
        ChatSteps.next(settings);
        assertFalse(ImServer.get().getGroupMembers("2").contains("1701"));
    }

    /** The owner dissolves the group; a member then finds it dissolved and its chat without settings. */
    @Test
    public void aDissolvedGroupShowsAsSuchToItsMembers() {
        Activity main = ChatSteps.messagesTab(1001);
        ImServer.get().send("1703", Message.obtain("3", Conversation.ConversationType.GROUP, TextMessage.obtain("看球吗")));
        Activity settings = ChatSteps.groupSettings(main, "看球吗", "球赛群");
        ChatSteps.tap(settings, "退出该群");
        // Dissolving is its own choice in the quit dialog and needs a second confirm.
        ChatSteps.confirm("直接解散该群");
        ChatSteps.confirm("确定");
        ChatSteps.next(settings);

        // The tab is opened again as member 1703, who must find the dissolve notice as the group's
        // message.
        Activity member = ChatSteps.messagesTab(1703);
        ChatSteps.tap(member, "群主已解散该群");
        Activity chat = AppDriver.next(member);
        assertEquals(View.GONE, chat.findViewById(R.id.iv_root_right).getVisibility());
    }
}
