/*
 * Tests an owner's group settings against the backend store and the IM service: muting and adding
 * a member, renaming with an empty name refused, and paging the delete and hand-over member lists
 * of a group too big for one page. The big-group test clones a member row 23 times into the store
 * and into the group's member ids before the app opens. loadAll then checks each list's first
 * page, pulls up for the rest, and checks that no member appears twice.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.cv_settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.home_conversation.ChatSteps;
import com.welvevan.yeyan.ui.activity.home_conversation.ShowGroupMembersActivity;
import com.welvevan.yeyan.ui.activity.home_conversation.cv_trans_master.TransGroupMemberListActivity;
import com.welvevan.yeyan.ui.find_frags.CircleDriver;
import com.welvevan.yeyan.vo.MemberVo;

import backend.BackendServer;

import io.rong.imlib.ImServer;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Supplier;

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
        // The header shows the member count in full-width brackets; this group must show three.
        ChatSteps.text(settings, "（3）");
        ChatSteps.text(settings, "周六晚八点");
        CheckedTextView mute = settings.findViewById(R.id.ctv_groupChatSetting_jinyan);
        mute.performClick();
        AppDriver.waitFor(mute::isChecked);
        JsonObject group = BackendServer.store().find("chatGroups", "groupName", "周末局");
        // The store must record chatStatus 0 once the mute switch is on.
        assertEquals(0, group.get("chatStatus").getAsInt());

        ChatSteps.tap(settings, "添加成员");
        Activity add = AppDriver.next(settings);
        View amy = ChatSteps.text(add, "Amy");
        ((View) amy.getParent().getParent().getParent()).<CheckBox>findViewById(R.id.cb_friendCircle_select).setChecked(true);
        ChatSteps.tap(add, "完成（1）");
        AppDriver.waitFor(add::isFinishing);
        // Adding the friend must show member 1701 among IM group 1's members.
        assertTrue(ImServer.get().getGroupMembers("1").contains("1701"));
    }

    /** The owner's empty name is refused and the edit stays open; a new name shows in the settings. */
    @Test
    public void renameTheGroup() {
        Activity main = ChatSteps.messagesTab(1001);
        ImServer.get().send("1704", Message.obtain("4", Conversation.ConversationType.GROUP, TextMessage.obtain("这周读什么")));
        Activity settings = ChatSteps.groupSettings(main, "这周读什么", "读书会");
        ChatSteps.tap(settings, "群名称");
        Activity edit = AppDriver.next(settings);
        EditText name = edit.findViewById(R.id.edt_my_editInfo_content);
        // An empty name must raise this toast and leave the edit screen open.
        name.setText("");
        ChatSteps.tap(edit, "确定");
        AppDriver.waitFor(() -> "请填写群名".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());

        name.setText("读书会2群");
        ChatSteps.tap(edit, "确定");
        AppDriver.waitFor(edit::isFinishing);
        // Pause and resume stand for returning to the settings screen, where the new name must
        // then show.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(settings);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(settings);
        ChatSteps.text(settings, "读书会2群");
    }

    /** A group bigger than a page: the owner's delete and hand-over lists load the rest once each, without the owner. */
    @Test
    public void aBigGroupsMemberListsLoadEachMemberOnce() {
        JsonObject group = BackendServer.store().find("chatGroups", "groupName", "球赛群");
        // Adds members 3001 to 3023, each a copy of member 1703's row with its id removed and a
        // new memberId, also appended to memberIds. loadAll expects 24 members shown once the
        // owner is left out, so the group holds 25, which means two before the loop.
        for (int i = 1; i <= 23; i++) {
            JsonObject member = BackendServer.store().find("members", "memberId", 1703).deepCopy();
            member.remove("id");
            member.addProperty("memberId", 3000 + i);
            BackendServer.store().insert("members", member);
            group.getAsJsonArray("memberIds").add(3000 + i);
        }
        Activity main = ChatSteps.messagesTab(1001);
        ImServer.get().send("1703", Message.obtain("3", Conversation.ConversationType.GROUP, TextMessage.obtain("看球吗")));
        Activity settings = ChatSteps.groupSettings(main, "看球吗", "球赛群");

        ChatSteps.tap(settings, "删除成员");
        ShowGroupMembersActivity delete = (ShowGroupMembersActivity) AppDriver.next(settings);
        // The delete list is checked and closed before the hand-over list is opened from the same
        // settings screen.
        loadAll(delete.binding.recyclerView, delete.binding.refreshLayout, () -> delete.memberAdapter.getItemList());
        delete.finish();

        ChatSteps.tap(settings, "退出该群");
        ChatSteps.confirm("转让后退出");
        TransGroupMemberListActivity handOver = (TransGroupMemberListActivity) AppDriver.next(settings);
        loadAll(handOver.binding.recyclerView, handOver.binding.refreshLayout, () -> handOver.adapter.getItemList());
    }

    /** The first page shows 20 members less the owner; loading more adds the other 5, each once. */
    private static void loadAll(RecyclerView list, View refreshLayout, Supplier<List<MemberVo>> shown) {
        AppDriver.waitFor(() -> shown.get().size() == 19);
        CircleDriver.pullUp(list, refreshLayout);
        // Waits for at least 24 rather than exactly 24, so a duplicated page that overshoots still
        // ends the wait and fails below.
        AppDriver.waitFor(() -> shown.get().size() >= 24);
        // Distinct user ids must number 24 and rows must number 24, so a member repeated on the
        // second page fails one of the two.
        assertEquals(24, shown.get().stream().mapToInt(MemberVo::getUserId).distinct().count());
        assertEquals(24, shown.get().size());
    }
}
