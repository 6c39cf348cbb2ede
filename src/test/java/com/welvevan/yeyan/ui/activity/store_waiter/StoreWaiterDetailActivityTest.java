/*
 * Follows a member from a venue's detail to its staff list and then to one staff member's profile.
 * There the member likes, follows, opens the gift list and then reads the posts. The private open
 * helper taps the staff row and waits until the profile's data has loaded. It is called a second
 * time so that the posts are read on a profile opened after following.
 */
package com.welvevan.yeyan.ui.activity.store_waiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.store_detail.StoreDetailActivity;
import com.welvevan.yeyan.ui.activity.store_detail.VenueDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreWaiterDetailActivityTest {

    /** J16: a venue's staff; a profile: like, follow, reviews, gifts received, and posts for followers. */
    @Test
    public void staffProfile() {
        AppDriver.signIn(1001);
        StoreDetailActivity store = VenueDriver.openStore();
        store.binding.feeText.performClick();
        StoreWaiterListActivity list = (StoreWaiterListActivity) AppDriver.next(store);
        View rows = list.getWindow().getDecorView();
        AppDriver.waitFor(() -> AppDriver.findText(rows, "小美管家") != null);
        assertNotNull(AppDriver.findText(rows, "高级管家"));

        StoreWaiterDetailActivity waiter = open(list);
        assertEquals("小美管家", waiter.binding.header.nickName.getText().toString());
        int likes = Integer.parseInt(waiter.binding.header.likeCountText.getText().toString());
        waiter.binding.header.zanLayout.performClick();
        // The like label reads "赞" followed by the count, which should be one more than before the
        // tap.
        AppDriver.waitFor(() -> ("赞" + (likes + 1)).contentEquals(waiter.binding.header.zanText.getText()));

        // 资料: the reviews of this staff member and the gifts received, all of them one tap away
        View profile = waiter.ziliaoFragment.getView();
        AppDriver.waitFor(() -> AppDriver.findText(profile, "音乐很棒，小美管家服务周到") != null);
        // The 资料 fragment shows 3 gifts received.
        assertEquals("3", waiter.ziliaoFragment.binding.giftCountText.getText().toString());
        waiter.ziliaoFragment.binding.seeAllGiftLabel.performClick();
        ShowAllGiftsActivity gifts = (ShowAllGiftsActivity) AppDriver.next(waiter);
        AppDriver.waitFor(() -> AppDriver.findText(gifts.getWindow().getDecorView(), "玫瑰") != null);

        // a post for followers shows on 动态 once the member follows
        waiter.binding.header.followText.performClick();
        AppDriver.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("取消关注", waiter.binding.header.followText.getText().toString());
        // A fresh profile is opened from the list after the follow, so its posts are loaded for a
        // member who already follows.
        StoreWaiterDetailActivity again = open(list);
        again.binding.dongtaiTab.performClick();
        AppDriver.waitFor(() -> AppDriver.findText(again.dongtaiFragment.getView(), "今晚乐队驻场，关注我的朋友来玩打八折") != null);
        again.binding.header.followText.performClick();
        // Tapping follow again unfollows, and the toast confirms it.
        AppDriver.waitFor(() -> "取消关注".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * waiterInfo is set once the profile's data has arrived, and the header and fragments read
     * from it.
     */
    private static StoreWaiterDetailActivity open(StoreWaiterListActivity list) {
        VenueDriver.tapRow(AppDriver.findText(list.getWindow().getDecorView(), "小美管家"));
        StoreWaiterDetailActivity waiter = (StoreWaiterDetailActivity) AppDriver.next(list);
        AppDriver.waitFor(() -> waiter.waiterInfo != null);
        return waiter;
    }
}
