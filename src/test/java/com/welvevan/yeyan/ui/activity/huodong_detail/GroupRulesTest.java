/*
 * Runs the TREAT group activity through its rules, with helpers from PlayTogetherJobsTest and
 * AccountJobsTest: an account the gender rule refuses, two members who join free in turn, the
 * store after they join, and the starter's view with its back-out button and group chat. Every
 * step works on one shared store, so their order matters.
 */
package com.welvevan.yeyan.ui.activity.huodong_detail;

import static com.welvevan.yeyan.ui.play_frags.PlayTogetherJobsTest.openActivity;
import static com.welvevan.yeyan.ui.play_frags.PlayTogetherJobsTest.order;
import static com.welvevan.yeyan.ui.play_frags.PlayTogetherJobsTest.playTab;
import static com.welvevan.yeyan.ui.play_frags.PlayTogetherJobsTest.show;
import static com.welvevan.yeyan.ui.play_frags.PlayTogetherJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import backend.BackendServer;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.login.AccountJobsTest;

import io.rong.imlib.ImServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules a group activity keeps: who may join, what a treat costs, when it is full, when its starter may still back out. */
@RunWith(RobolectricTestRunner.class)
public class GroupRulesTest {

    /** 姐妹下午茶: women only, a treat of 阿玲's for three. */
    static final String TREAT = "20240501200000130102";

    @Test
    public void womenOnlyTreatJoinsFreeUntilFull() {
        // 大伟 logs in with his password
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // This class has no @Before, so AccountJobsTest's permission grant does not run and is
        // repeated just above; logIn then signs in on the password tab.
        MainActivity1 main = (MainActivity1) AccountJobsTest.logIn("13800001302", "123456");
        tap(main, R.id.rl_tab2);
        HuodongOrderDetailActivity refused = openActivity(main, "姐妹下午茶");
        tap(refused, R.id.rl_freeJoin);
        // The refusal shows as a dialog, not a toast.
        assertNotNull(AppDriver.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "对不起，性别限制，你无法加入该活动"));

        for (int member : new int[]{1303, 1701}) {
            // Clearing the toast keeps the first member's "加入成功" from satisfying the second
            // member's wait.
            ShadowToast.reset();
            HuodongOrderDetailActivity detail = openActivity(playTab(member), "姐妹下午茶");
            tap(detail, R.id.rl_freeJoin);
            AppDriver.waitFor(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()) && detail.orderDetail.getJoinedStatus() == 1);
            // As a treat, each joiner's own order costs nothing.
            assertEquals(0.0, order(detail.orderNo).get("payAmt").getAsDouble(), 0);
        }
        assertEquals("24", order(TREAT).get("orderStatus").getAsString());
        // has() guards the read, since Gson's get returns null for an absent field and getAsInt
        // would then throw; three orders end up in group 1302.
        assertEquals(3, BackendServer.store().where("orders", o -> o.has("groupId") && o.get("groupId").getAsInt() == 1302).size());

        AppDriver.signIn(1301);
        JoinHuodongActivity starter = AppDriver.start(new Intent(AppDriver.app(), JoinHuodongActivity.class).putExtra("orderNo", TREAT));
        // The starter screen is opened by intent and checked only once its order detail has
        // loaded.
        AppDriver.waitFor(() -> starter.orderDetail != null);
        assertNotNull(show(starter, "取消组团并退款"));
        assertFalse(starter.findViewById(R.id.tv_root_groupOrderBottom_tui).isEnabled());

        // the activity's group chat, named after it, with its members
        tap(starter, R.id.tv_root_group_chat);
        AppDriver.waitFor(() -> shadowOf(starter).peekNextStartedActivity() != null);
        Intent chat = shadowOf(starter).getNextStartedActivity();
        assertEquals("姐妹下午茶", chat.getStringExtra("title"));
        // The chat opens with the activity's name and a group of three members.
        assertEquals(3, ImServer.get().getGroupMembers(chat.getStringExtra("targetId")).size());
    }
}
