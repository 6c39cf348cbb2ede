/*
 * Covers a private chat's settings as member 1001 with member 1703: the history is cleared and
 * checked empty in the IM service, then the friend is blacklisted and checked in the backend
 * store.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.cv_settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckedTextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.home_conversation.ChatSteps;

import backend.BackendServer;

import io.rong.imlib.ImServer;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConversationSettingTest {

    /** J46: the chat's settings show the friend, clear the history and put the friend on the blacklist. */
    @Test
    public void clearTheHistoryAndBlacklistTheFriend() {
        ImServer.get().send("1703", Message.obtain("1001", Conversation.ConversationType.PRIVATE, TextMessage.obtain("明天见")));
        Activity main = ChatSteps.messagesTab(1001);
        ChatSteps.tap(main, "明天见");
        Activity chat = AppDriver.next(main);
        chat.findViewById(R.id.iv_root_right).performClick();

        Activity settings = AppDriver.next(chat);
        ChatSteps.text(settings, "陈晨");
        ChatSteps.tap(settings, "清空聊天记录");
        ChatSteps.confirm("确定");
        // Waiting for the success toast before reading the IM service keeps the check from running
        // ahead of the clear.
        AppDriver.waitFor(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ImServer.get().getMessages("1001", Conversation.ConversationType.PRIVATE, "1703").isEmpty());

        CheckedTextView blacklist = settings.findViewById(R.id.ctv_chat_setting_heiMingDan);
        blacklist.performClick();
        ChatSteps.confirm("确定");
        // The toast and store checks follow only once the switch reads checked.
        AppDriver.waitFor(blacklist::isChecked);
        assertEquals("加入黑名单成功", ShadowToast.getTextOfLatestToast());
        // Exactly one blacklist row must link 1001 to 1703; a duplicate row for the pair would
        // fail this.
        assertEquals(1, BackendServer.store().where("blacklist", b -> b.get("memberId").getAsInt() == 1001
                && b.get("blackMemberId").getAsInt() == 1703).size());
    }
}
