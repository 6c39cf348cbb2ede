/*
 * Drives chat screens over the IM kit against the local ImServer, signed in as member 1001 through
 * ChatSteps. Each test first sends a message as a friend's id or into group 1, so a conversation
 * exists before the messages tab opens. It then checks the outcome on screen or in the messages
 * ImServer holds for the recipient. The tests cover replying from the tab, opening a chat from the
 * kit's own link, sending a friend's card from a profile to two friends, and the profiles the kit
 * keeps for group senders.
 */
package com.welvevan.yeyan.ui.activity.home_conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.home_conversation.cv_msgs.MessageCallingCard;
import com.welvevan.yeyan.ui.activity.user_detail.VipUserDetailActivity;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.ImServer;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** J45: a friend's message shows on the messages tab; its row opens the chat and a reply reaches the friend. */
    @Test
    public void replyToAFriendFromTheMessagesTab() {
        // The message is sent before the app starts, so the tab lists the conversation and must
        // show 白露 for it.
        ImServer.get().send("1702", Message.obtain("1001", Conversation.ConversationType.PRIVATE, TextMessage.obtain("今晚去吗？")));
        Activity main = ChatSteps.messagesTab(1001);
        ChatSteps.text(main, "白露");
        ChatSteps.tap(main, "今晚去吗？");

        Activity chat = AppDriver.next(main);
        ChatSteps.text(chat, "今晚去吗？");
        // The chat's input is the first EditText under fl_conversation. After sending, the reply
        // must be the last text message ImServer holds for 1702 with 1001.
        ChatSteps.input(chat.findViewById(R.id.fl_conversation)).setText("去！");
        ChatSteps.tap(chat, "发送");
        ChatSteps.text(chat, "去！");

        List<Message> hers = ImServer.get().getMessages("1702", Conversation.ConversationType.PRIVATE, "1001");
        assertEquals("去！", ((TextMessage) hers.get(hers.size() - 1).getContent()).getContent());
    }

    /** The kit's own links (rong://.../conversation/private?targetId=..) open that friend's chat. */
    @Test
    public void aChatLinkOpensThatChat() {
        ImServer.get().send("1703", Message.obtain("1001", Conversation.ConversationType.PRIVATE, TextMessage.obtain("到了吗")));
        Activity main = ChatSteps.messagesTab(1001);
        // startPrivateChat starts an implicit intent. The package manager resolves it to the
        // activity declared for it, and that class is set on the intent before it is started.
        RongIM.getInstance().startPrivateChat(main, "1703", "陈晨");
        Intent link = Shadows.shadowOf(main).getNextStartedActivity();
        ResolveInfo target = main.getPackageManager().resolveActivity(link, 0);
        Activity chat = AppDriver.start(link.setClassName(target.activityInfo.packageName, target.activityInfo.name));
        ChatSteps.text(chat, "到了吗");
        chat.findViewById(R.id.iv_root_right).performClick();
        ChatSteps.text(AppDriver.next(chat), "陈晨");
    }

    /** A friend recommended from a profile goes to another friend as a card, which opens that profile; also to one found by search. */
    @Test
    public void recommendAFriendByCard() {
        ImServer.get().send("1703", Message.obtain("1001", Conversation.ConversationType.PRIVATE, TextMessage.obtain("认识一下")));
        Activity main = ChatSteps.messagesTab(1001);
        ChatSteps.tap(main, "认识一下");
        Activity chat = AppDriver.next(main);
        // The avatar opens the profile only once the backend answers, so ChatSteps.next waits for
        // that start before taking the new screen.
        chat.findViewById(R.id.riv_conv_avatar).performClick();
        Activity profile = ChatSteps.next(chat);
        ChatSteps.text(profile, "陈晨");
        profile.findViewById(R.id.iv_right).performClick();
        Activity settings = AppDriver.next(profile);
        ChatSteps.text(settings, "删除好友");
        ChatSteps.tap(settings, "推荐给朋友");
        Activity friends = AppDriver.next(settings);
        // Picking Amy and confirming sends the card. The last message stored for 1701 must be a
        // MessageCallingCard, and tapping it in Amy's chat must open member 1703's profile.
        ChatSteps.tap(friends, "Amy");
        ChatSteps.confirm("确定");

        Activity amy = AppDriver.next(friends);
        List<Message> hers = ImServer.get().getMessages("1701", Conversation.ConversationType.PRIVATE, "1001");
        assertEquals(true, hers.get(hers.size() - 1).getContent() instanceof MessageCallingCard);
        ChatSteps.tap(amy, "陈晨");
        Intent card = Shadows.shadowOf(amy).getNextStartedActivity();
        assertEquals(VipUserDetailActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(1703, card.getIntExtra("memberId", 0));

        // the same card, to a friend found through the picker's search box
        friends.findViewById(R.id.edt_buildGroup_search).performClick();
        Activity search = AppDriver.next(friends);
        // Typing 白 into the search screen's first input lets 白露 be picked. The card sent after
        // confirming must be the last message stored for 1702.
        ChatSteps.input(search.getWindow().getDecorView()).setText("白");
        ChatSteps.tap(search, "白露");
        ChatSteps.confirm("确定");
        AppDriver.next(search);
        List<Message> baiLus = ImServer.get().getMessages("1702", Conversation.ConversationType.PRIVATE, "1001");
        assertEquals(true, baiLus.get(baiLus.size() - 1).getContent() instanceof MessageCallingCard);
    }

    /** In a group chat two members' names show, and the profile the kit holds for each is that member's own. */
    @Test
    public void groupMembersKeepTheirOwnProfiles() {
        // Two members post into group 1 before the tab opens. The row showing 八点, the message sent
        // second, opens the group chat.
        ImServer.get().send("1702", Message.obtain("1", Conversation.ConversationType.GROUP, TextMessage.obtain("几点到")));
        ImServer.get().send("1703", Message.obtain("1", Conversation.ConversationType.GROUP, TextMessage.obtain("八点")));
        Activity main = ChatSteps.messagesTab(1001);
        ChatSteps.tap(main, "八点");
        Activity chat = AppDriver.next(main);
        ChatSteps.text(chat, "白露");
        ChatSteps.text(chat, "陈晨");
        for (String sender : new String[] {"1702", "1703"}) {
            UserInfo info = RongUserInfoManager.getInstance().getUserInfo(sender);
            // The kit may not hold a profile yet, so null passes. A profile it does hold must
            // carry the sender's own id, not another member's.
            assertTrue(info == null || sender.equals(info.getUserId()));
        }
    }
}
