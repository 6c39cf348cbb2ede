/*
 * Covers friend handling from the friends list: accepting a request, asking a member found by
 * phone number, refusing a request, and searching friends and groups from the messages tab. Each
 * test reaches its screens by clicks and AppDriver.next. The outcome is then proved in the backend
 * store as well as on screen: a friends row after accepting, a friendRequests row with the typed
 * remark, and no friends row after refusing.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.home_conversation.ChatSteps;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    /** J49: the friends list counts the friends; a new friend's request is accepted from the requests list. */
    @Test
    public void acceptAFriendRequest() {
        Activity main = ChatSteps.messagesTab(1001);
        main.findViewById(R.id.iv_frag_friends_right).performClick();
        Activity friends = AppDriver.next(main);
        // The list must show three friends for 1001 before the request is accepted.
        ChatSteps.text(friends, "好友人数：3");
        ChatSteps.text(friends, "白露");
        ChatSteps.tap(friends, "新的朋友");

        Activity requests = AppDriver.next(friends);
        ChatSteps.text(requests, "我是大卫，上次一起唱歌的");
        ChatSteps.tap(requests, "大卫");
        Activity card = AppDriver.next(requests);
        ChatSteps.tap(card, "通过验证");
        // Back on the requests list from the card, the row must now show the accepted state.
        ChatSteps.returnTo(requests, card);
        ChatSteps.text(requests, "已添加");
        // One friends row must link 1001 to the requester 1704; a second row for the pair would
        // fail.
        assertEquals(1, BackendServer.store().where("friends", f -> f.get("memberId").getAsInt() == 1001
                && f.get("friendUserId").getAsInt() == 1704).size());
    }

    /** J50: a member found by phone number gets a greeting; an empty greeting is refused on screen. */
    @Test
    public void findAMemberByPhoneAndAskToBeFriends() {
        Activity main = ChatSteps.messagesTab(1001);
        main.findViewById(R.id.iv_frag_friends_right).performClick();
        Activity friends = AppDriver.next(main);
        friends.findViewById(R.id.iv_xiaoxi_right).performClick();

        Activity search = AppDriver.next(friends);
        ChatSteps.input(search.getWindow().getDecorView()).setText("13800001705");
        ChatSteps.tap(search, "小雨");
        Activity card = AppDriver.next(search);
        ChatSteps.tap(card, "打招呼");
        Activity greet = AppDriver.next(card);
        ChatSteps.tap(greet, "发送");
        // An empty greeting gives this toast, and the same greeting screen takes the second try.
        assertEquals("填写内容不能为空", ShadowToast.getTextOfLatestToast());
        ChatSteps.input(greet.getWindow().getDecorView()).setText("我是小夜");
        ChatSteps.tap(greet, "发送");
        AppDriver.waitFor(greet::isFinishing);
        // Reads the first friendRequests row from 1001 to 1705 and compares its remark with the
        // typed greeting.
        assertEquals("我是小夜", BackendServer.store().where("friendRequests", r -> r.get("fromId").getAsInt() == 1001
                && r.get("toId").getAsInt() == 1705).get(0).get("remark").getAsString());
    }

    /** A refused request shows as refused and makes no friends; a requester without VIP level shows no VIP badge. */
    @Test
    public void refuseAFriendRequest() {
        Activity main = ChatSteps.messagesTab(1701);
        main.findViewById(R.id.iv_frag_friends_right).performClick();
        Activity friends = AppDriver.next(main);
        ChatSteps.tap(friends, "新的朋友");
        Activity requests = AppDriver.next(friends);
        ChatSteps.tap(requests, "小雨");
        Activity card = AppDriver.next(requests);
        // The badge is checked on the requester's card before refusing.
        assertEquals(View.GONE, card.findViewById(R.id.iv_level).getVisibility());
        ChatSteps.tap(card, "拒绝");
        ChatSteps.returnTo(requests, card);
        ChatSteps.text(requests, "已拒绝");
        // No friends row may link 1701 and 1705 after refusing.
        assertTrue(BackendServer.store().where("friends", f -> f.get("memberId").getAsInt() == 1701
                && f.get("friendUserId").getAsInt() == 1705).isEmpty());
    }

    /** The messages tab's search finds my friends and my groups by name; a group found opens its chat. */
    @Test
    public void searchMyFriendsAndGroups() {
        Activity main = ChatSteps.messagesTab(1001);
        View search = main.findViewById(R.id.edt_frag_friends_search);
        // Focus is set on the search box in the shadow activity first, so the click is made with
        // it focused.
        Shadows.shadowOf(main).setCurrentFocus(search);
        search.performClick();
        Activity found = AppDriver.next(main);
        ChatSteps.input(found.getWindow().getDecorView()).setText("周末");
        ChatSteps.text(found, "群组");
        ChatSteps.tap(found, "周末局");
        Activity chat = AppDriver.next(found);
        // The chat learns it is a group chat through the type extra.
        assertEquals("group", chat.getIntent().getStringExtra("type"));
        ChatSteps.text(chat, "周末局");
    }
}
