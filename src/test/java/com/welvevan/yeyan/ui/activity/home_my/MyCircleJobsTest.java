/*
 * Walks the My tab's gift, liker and follower screens as member 1001. myTab signs in, takes the
 * activity that follows the launched one as the main screen, and switches to the fifth tab. Each
 * test then taps an entry and checks texts, waiting with AppDriver.waitFor or CircleDriver.await
 * until they appear.
 */
package com.welvevan.yeyan.ui.activity.home_my;
// j16test

import static com.welvevan.yeyan.ui.find_frags.CircleDriver.await;
import static com.welvevan.yeyan.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.home_conversation.friends.FriendsListActivity;
import com.welvevan.yeyan.ui.activity.home_my.my_gift.MyGiftInfoActivity;
import com.welvevan.yeyan.ui.activity.user_detail.VipUserDetailActivity;
import com.welvevan.yeyan.ui.find_frags.CircleDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the My tab: my gifts, received and sent (J43); who likes me, who follows me, and whom I follow (J44). */
@RunWith(RobolectricTestRunner.class)
public class MyCircleJobsTest {

    @Test
    public void seeGiftsReceivedAndSent() {
        MainActivity1 main = myTab(1001);
        tap(main.findViewById(R.id.rl_myFrag_mygift));
        MyGiftInfoActivity gifts = (MyGiftInfoActivity) AppDriver.next(main);
        View received = gifts.mineFrag.rootView;
        // The received fragment's root view is searched; the expected text has a tab between the
        // phrase and the gift name.
        AppDriver.waitFor(() -> AppDriver.findText(received, "送你一个礼物\t鸡尾酒") != null);
        assertNotNull(AppDriver.findText(received, "啤酒"));

        // The second tab switches to the sent gifts, held by a separate fragment.
        tap(gifts.findViewById(R.id.tab_rl2));
        View sent = gifts.sendOutFrag.rootView;
        AppDriver.waitFor(() -> AppDriver.findText(sent, "送给糖糖一个蛋糕") != null);
        assertNotNull(AppDriver.findText(sent, "2024-06-01"));
        // The empty-state text must not show once sent gifts have loaded.
        assertNull(AppDriver.findText(sent, "暂无数据"));
    }

    @Test
    public void seeWhoLikesAndFollowsMe() {
        MainActivity1 main = myTab(1001);
        tap(main.findViewById(R.id.tv_myFrag_zan));
        ZanWoActivity likers = (ZanWoActivity) AppDriver.next(main);
        await(likers, "夜猫子");
        await(likers, "北漂小李");

        tap(main.findViewById(R.id.tv_myFrag_like));
        GuanzhuWoActivity followers = (GuanzhuWoActivity) AppDriver.next(main);
        await(followers, "夜猫子");
        await(followers, "糖糖");

        // The fourth tab holds the friends button; the list's second tab holds the followed
        // members.
        tap(main.findViewById(R.id.rl_tab4));
        tap(main.findViewById(R.id.iv_frag_friends_right));
        FriendsListActivity friends = (FriendsListActivity) AppDriver.next(main);
        tap(friends.findViewById(R.id.tab_rl2));
        tap(CircleDriver.row(await(friends, "糖糖")));
        // getNextStartedActivity only reads the intent the tap produced; the profile screen is
        // never run.
        Intent profile = shadowOf(friends).getNextStartedActivity();
        assertEquals(VipUserDetailActivity.class.getName(), profile.getComponent().getClassName());
        // The default of 0 makes a missing memberId extra fail the check.
        assertEquals(1602, profile.getIntExtra("memberId", 0));
    }

    static MainActivity1 myTab(int memberId) {
        AppDriver.signIn(memberId);
        // AppDriver.next returns the screen the launched activity moves on to, used here as the
        // main screen.
        MainActivity1 main = (MainActivity1) AppDriver.next(AppDriver.launch());
        tap(main.findViewById(R.id.rl_tab5));
        return main;
    }
}
