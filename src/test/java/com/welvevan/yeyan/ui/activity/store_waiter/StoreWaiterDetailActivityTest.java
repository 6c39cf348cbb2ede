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

    /** J16: a venue's staff, one's profile: like, follow, reviews and gifts received. */
    @Test
    public void staffProfile() {
        AppDriver.signIn(1001);
        StoreDetailActivity store = VenueDriver.openStore();
        store.binding.feeText.performClick();
        StoreWaiterListActivity list = (StoreWaiterListActivity) AppDriver.next(store);
        View rows = list.getWindow().getDecorView();
        AppDriver.waitFor(() -> AppDriver.findText(rows, "小美管家") != null);
        assertNotNull(AppDriver.findText(rows, "高级管家"));

        VenueDriver.tapRow(AppDriver.findText(rows, "小美管家"));
        StoreWaiterDetailActivity waiter = (StoreWaiterDetailActivity) AppDriver.next(list);
        AppDriver.waitFor(() -> "赞2".contentEquals(waiter.binding.header.zanText.getText()));
        assertEquals("小美管家", waiter.binding.header.nickName.getText().toString());

        waiter.binding.header.zanLayout.performClick();
        AppDriver.waitFor(() -> "赞3".contentEquals(waiter.binding.header.zanText.getText()));
        waiter.binding.header.followText.performClick();
        AppDriver.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("取消关注", waiter.binding.header.followText.getText().toString());

        // 资料: the reviews of this staff member and the gifts received
        View profile = waiter.ziliaoFragment.getView();
        AppDriver.waitFor(() -> AppDriver.findText(profile, "音乐很棒，小美管家服务周到") != null);
        assertEquals("3", waiter.ziliaoFragment.binding.giftCountText.getText().toString());
        waiter.ziliaoFragment.binding.seeAllGiftLabel.performClick();
        ShowAllGiftsActivity gifts = (ShowAllGiftsActivity) AppDriver.next(waiter);
        AppDriver.waitFor(() -> AppDriver.findText(gifts.getWindow().getDecorView(), "玫瑰") != null);
    }
}
