/*
 * Exercises the Find tab end to end under Robolectric. Each test starts from CircleDriver.findTab,
 * picks a sub-page with feed, and waits for a row by its text with await, which scrolls the list
 * until that text is laid out. It then climbs to the row with row and taps a view inside it.
 * Opened screens are checked either by starting them with AppDriver.next or by reading the
 * shadow's next started intent. A saved location set up before each test gives the nearby pages a
 * point to measure distances from.
 */
package com.welvevan.yeyan.ui.find_frags;
// j16test

import static com.welvevan.yeyan.ui.find_frags.CircleDriver.await;
import static com.welvevan.yeyan.ui.find_frags.CircleDriver.feed;
import static com.welvevan.yeyan.ui.find_frags.CircleDriver.findTab;
import static com.welvevan.yeyan.ui.find_frags.CircleDriver.row;
import static com.welvevan.yeyan.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.provider.CityInfo;
import app.provider.LocationUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.ablum.AlbumPagerActivity;
import com.welvevan.yeyan.ui.ablum.ShowVideoActivity;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.user_detail.VipUserDetailActivity;
import com.welvevan.yeyan.ui.find_frags.find_near.FindSubNearFrag;
import com.welvevan.yeyan.vo.vo_find.FindVo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Find tab: the feed's recommended, nearby and following posts (J37) and nearby people (J38). */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest {

    /**
     * Runs before every test, so both nearby pages read the same saved position; CityInfo takes
     * latitude and longitude as strings.
     */
    @Before
    public void onChunxiRoad() {
        CityInfo here = new CityInfo();
        here.setLat("30.657");
        here.setLng("104.080");
        LocationUtils.saveLocation(AppDriver.app(), here);
    }

    @Test
    public void browseFeedAndOpenPhotosAndVideo() {
        MainActivity1 main = findTab(1001);
        FindFragment find = (FindFragment) main.fragments.get(2);

        RecyclerView recommended = feed(main, 0);
        // The post's icon_img starts AlbumPagerActivity, whose intent lists the post's photo paths
        // under "paths"; this post has two.
        tap(row(await(recommended, "新买的裙子好看吗？")).findViewById(R.id.icon_img));
        AlbumPagerActivity album = (AlbumPagerActivity) AppDriver.next(main);
        assertEquals(2, album.getIntent().getParcelableArrayListExtra("paths").size());
        // On a video post the picture view starts ShowVideoActivity instead, with the video's URL
        // in videoUrl.
        tap(row(await(recommended, "三里屯的夜")).findViewById(R.id.fr__friendCircle_pic));
        ShowVideoActivity video = (ShowVideoActivity) AppDriver.next(main);
        assertTrue(video.videoUrl.endsWith("seed-night.mp4"));

        // Waiting for a time-and-distance line proves the nearby page has loaded. The adapter's
        // list is then read directly to check its order from first to last item.
        await(feed(main, 1), "2024-06-01 10:00 · 315m");
        List<FindVo> near = ((FindSubNearFrag) find.subFragments.get(1)).adapter.getItemList();
        assertEquals("周五晚上九点，老地方见！", near.get(0).getContent());
        assertEquals("三里屯的夜", near.get(near.size() - 1).getContent());

        // The following page shows a followers-only post and the recommended post. A post seen on
        // the nearby page must be absent from the rows the list holds after these scrolls.
        RecyclerView following = feed(main, 2);
        await(following, "只给关注我的人看的悄悄话");
        await(following, "新买的裙子好看吗？");
        assertNull(AppDriver.findText(following, "周五晚上九点，老地方见！"));
    }

    @Test
    public void findNearbyPeople() {
        MainActivity1 main = findTab(1001);
        RecyclerView people = feed(main, 3);
        // Each person's row shows their distance: metres below a kilometre, and kilometres with
        // one decimal above.
        View nightOwl = row(await(people, "夜猫子"));
        assertNotNull(AppDriver.findText(nightOwl, "558m"));
        assertNotNull(AppDriver.findText(row(await(people, "糖糖")), "1.8km"));

        // Tapping the whole row, not a view inside it, is what starts the profile.
        tap(row(await(people, "夜猫子")));
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(VipUserDetailActivity.class.getName(), profile.getComponent().getClassName());
        // The intent default of 0 makes the check fail when the row sends no memberId.
        assertEquals(1601, profile.getIntExtra("memberId", 0));
    }
}
