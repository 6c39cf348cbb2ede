/*
 * Checks two behaviours of the venue detail screen, each with its own sign-in and venue. One is
 * the banner's timed paging, driven by moving the main looper's clock forward. The other is a
 * review row whose avatar tap must start nothing.
 */
package com.welvevan.yeyan.ui.activity.store_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.databinding.GoodsDetailBinding;

import com.caldador.library.rvlib.ViewHolder;
import com.welvevan.yeyan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StoreDetailRulesTest {

    /** The album banner turns a page every 3 s through every picture, then starts over. */
    @Test
    public void bannerShowsEveryPictureThenWraps() {
        AppDriver.signIn(1001);
        StoreDetailActivity store = VenueDriver.openStore();
        int pages = store.binding.pager.getAdapter().getCount();
        for (int page = 1; page <= pages; page++) {
            // idleFor runs the paging timer by moving the paused main looper 3 s forward.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // page % pages wraps the last step to 0, so with 4 pictures the pager shows 1, 2, 3
            // and then 0.
            assertEquals(page % pages, store.binding.pager.getCurrentItem());
        }
    }

    /** An anonymous review keeps its writer's profile closed. */
    @Test
    public void anonymousReviewOpensNoProfile() {
        AppDriver.signIn(1001);
        StoreDetailActivity store = VenueDriver.openStore();
        AppDriver.waitFor(() -> store.binding.firstList.findViewHolderForAdapterPosition(1) != null);
        GoodsDetailBinding review = (GoodsDetailBinding) ((ViewHolder) store.binding.firstList.findViewHolderForAdapterPosition(1)).getBinding();
        assertEquals("卡座有点挤，酒水不错", review.titleText.getText().toString());
        review.avatarImage.performClick();
        // The second review is the anonymous one, and tapping its avatar starts no screen.
        assertNull(shadowOf(store).getNextStartedActivity());
    }
}
