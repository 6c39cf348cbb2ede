package com.welvevan.yeyan.ui.activity.home_my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.store_detail.StoreDetailActivity;
import com.welvevan.yeyan.ui.activity.store_detail.VenueDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyShouCangActivityTest {

    /** J15: keep a venue from its page, find it under My > favourites, open it from there. */
    @Test
    public void favouriteVenue() {
        AppDriver.signIn(1001);
        StoreDetailActivity store = VenueDriver.openStore();
        store.binding.fourthImage.performClick();
        AppDriver.waitFor(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.store_shoucang, shadowOf(store.binding.fourthImage.getDrawable()).getCreatedFromResId());
        store.finish();

        Activity main = VenueDriver.main;
        main.findViewById(R.id.rl_tab5).performClick();
        AppDriver.idle();
        main.findViewById(R.id.rl_myFrag_myshoucang).performClick();
        MyShouCangActivity favourites = (MyShouCangActivity) AppDriver.next(main);
        View list = favourites.getWindow().getDecorView();
        AppDriver.waitFor(() -> AppDriver.findText(list, VenueDriver.STORE) != null);

        VenueDriver.openRow(AppDriver.findText(list, VenueDriver.STORE));
        StoreDetailActivity again = (StoreDetailActivity) AppDriver.next(favourites);
        AppDriver.waitFor(() -> again.storeDetail != null);
        assertEquals(R.mipmap.store_shoucang, shadowOf(again.binding.fourthImage.getDrawable()).getCreatedFromResId());
    }
}
