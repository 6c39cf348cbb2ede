/*
 * Checks that a venue kept from its detail page shows under My favourites and can be opened from
 * there still kept. In between, the row's album grid is tapped to check the photo pager and its
 * one video.
 */
package com.welvevan.yeyan.ui.activity.home_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.VideoView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.ablum.AlbumPagerActivity;
import com.welvevan.yeyan.ui.activity.store_detail.StoreDetailActivity;
import com.welvevan.yeyan.ui.activity.store_detail.VenueDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MyShouCangActivityTest {

    /** J15: keep a venue from its page, find it under My > favourites, open it from there. */
    @Test
    public void favouriteVenue() {
        AppDriver.signIn(1001);
        StoreDetailActivity store = VenueDriver.openStore();
        store.binding.fourthImage.performClick();
        AppDriver.waitFor(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
        // The kept state is read from the resource the image was built from.
        assertEquals(R.mipmap.store_shoucang, shadowOf(store.binding.fourthImage.getDrawable()).getCreatedFromResId());
        store.finish();

        Activity main = VenueDriver.main;
        main.findViewById(R.id.rl_tab5).performClick();
        // Lets the tab switch settle before the favourites entry is clicked.
        AppDriver.idle();
        main.findViewById(R.id.rl_myFrag_myshoucang).performClick();
        MyShouCangActivity favourites = (MyShouCangActivity) AppDriver.next(main);
        View list = favourites.getWindow().getDecorView();
        AppDriver.waitFor(() -> AppDriver.findText(list, VenueDriver.STORE) != null);

        // its album from the row: the second photo shows, and the video on the page beside it waits
        GridView album = AppDriver.rowOf(AppDriver.findText(list, VenueDriver.STORE)).findViewById(R.id.gridV_h);
        // Position 1 is the second album item.
        album.performItemClick(null, 1, 1);
        ViewPager pages = ((AlbumPagerActivity) AppDriver.next(favourites)).binding.viewPager;
        int videos = 0;
        // The pager holds only the pages it has created, so these are checked: exactly one must
        // carry a video URI, and none may be started.
        for (int i = 0; i < pages.getChildCount(); i++) {
            ShadowVideoView video = shadowOf((VideoView) pages.getChildAt(i).findViewById(R.id.item_album_vv));
            videos += video.getVideoURIString() == null ? 0 : 1;
            assertNotEquals(ShadowVideoView.START, video.getCurrentVideoState());
        }
        assertEquals(1, videos);

        VenueDriver.openRow(AppDriver.findText(list, VenueDriver.STORE));
        StoreDetailActivity again = (StoreDetailActivity) AppDriver.next(favourites);
        // Waits for the detail to load before the icon is read.
        AppDriver.waitFor(() -> again.storeDetail != null);
        assertEquals(R.mipmap.store_shoucang, shadowOf(again.binding.fourthImage.getDrawable()).getCreatedFromResId());
    }
}
