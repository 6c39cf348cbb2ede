/*
 * Takes member 1302 from the My tab into their activities, opens one activity's order screen and
 * its member list, then starts a new activity from the list screen. Each screen is handed on by
 * AppDriver.next, and AppDriver.waitFor holds each check until a background load has filled the
 * screen.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_acts;

import static com.welvevan.yeyan.ui.play_frags.PlayTogetherJobsTest.show;
import static com.welvevan.yeyan.ui.play_frags.PlayTogetherJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.provider.CityInfo;
import app.provider.LocationUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.home_conversation.ShowGroupMembersActivity;
import com.welvevan.yeyan.ui.activity.huodong_detail.JoinHuodongActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My activities (J25) from the My tab, one of them managed on its order screen with its members (J24). */
@RunWith(RobolectricTestRunner.class)
public class MyActivitiesJobTest {

    @Test
    public void myStartedActivityAndItsMembers() {
        AppDriver.signIn(1302);
        MainActivity1 main = (MainActivity1) AppDriver.next(AppDriver.launch());
        main.switchTab(4);
        AppDriver.idle();
        tap(main, R.id.rl_myFrag_myhuodong);
        MyHuodongActivity mine = (MyHuodongActivity) AppDriver.next(main);
        AppDriver.waitFor(() -> show(mine, "周五嗨唱局") != null);

        View card = show(mine, "周五嗨唱局");
        // The title is a child view, but clicks are handled on its ll_huodong_item row, so the
        // walk climbs parents until it reaches that row.
        while (card.getId() != R.id.ll_huodong_item) {
            card = (View) card.getParent();
        }
        card.performClick();
        JoinHuodongActivity order = (JoinHuodongActivity) AppDriver.next(mine);
        // orderDetail is set once the order request answers, so it is awaited before its group is
        // read.
        AppDriver.waitFor(() -> order.orderDetail != null);
        assertEquals(1, order.orderDetail.getGroupInfo().getHeadStatus());
        assertNotNull(show(order, "组团人数：3 人"));

        tap(order, R.id.tv_root_group_showAllMember);
        ShowGroupMembersActivity members = (ShowGroupMembersActivity) AppDriver.next(order);
        AppDriver.waitFor(() -> show(members, "大伟") != null);

        // starting one from here: the city of the member's position is found from its address
        CityInfo here = new CityInfo();
        here.setLat("31.2405");
        here.setLng("121.4899");
        LocationUtils.saveLocation(AppDriver.app(), here);
        // The list screen is still reachable under the screens opened since, so its floating
        // button can be tapped. The screen it starts must carry 310100 as parentId, derived from
        // the saved coordinates.
        tap(mine, R.id.iv_hd_floatBtn_l3);
        AppDriver.waitFor(() -> shadowOf(mine).peekNextStartedActivity() != null);
        assertEquals("310100", shadowOf(mine).getNextStartedActivity().getStringExtra("parentId"));
    }
}
