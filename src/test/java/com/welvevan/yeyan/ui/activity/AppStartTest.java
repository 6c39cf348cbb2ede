/*
 * Checks where the app lands on start. With no one signed in, the splash finishes and leads to
 * login, and the video splash and the browse-or-log-in screen route their buttons. Member 1001
 * lands on the home tab and reaches the fifth tab through its row, and member 2001 gets
 * HomeWaiterFragmentTest as home.
 */
package com.welvevan.yeyan.ui.activity;

import static com.welvevan.yeyan.AppDriver.launch;
import static com.welvevan.yeyan.AppDriver.next;
import static com.welvevan.yeyan.AppDriver.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;
import com.welvevan.yeyan.ui.activity.login.LoginMainActivity;
import com.welvevan.yeyan.ui.fragment.MyFragment;
import com.welvevan.yeyan.ui.home_frags.HomeFragmentTest;
import com.welvevan.yeyan.ui.home_frags.HomeWaiterFragmentTest;
import com.welvevan.yeyan.utils.adapters.MyPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The tab on show is the pager adapter's fragment at the pager's current index; for example,
     * index 4 gives the fifth tab, MyFragment.
     */
    private static Fragment shownTab(MainActivity1 main) {
        return ((MyPagerAdapter) main.binding.pager.getAdapter()).fragments.get(main.binding.pager.getCurrentItem());
    }

    @Test
    public void newUserLandsOnLogin() {
        Activity splash = launch();
        assertTrue(AppDriver.app() instanceof App);
        assertTrue(splash instanceof SplashLogoActivity);
        assertTrue(splash.isFinishing());
        assertTrue(next(splash) instanceof LoginActivity);

        // the video splash (its video played as the host's media player would) and the
        // browse-or-log-in screen route their buttons
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Started directly by intent, not reached from the launcher splash.
        SplashVideoActivity video = AppDriver.start(new Intent(AppDriver.app(), SplashVideoActivity.class));
        AppDriver.tap(AppDriver.findText(video.getWindow().getDecorView(), "登录/注册"));
        assertTrue(next(video) instanceof LoginActivity);
        LoginMainActivity choice = AppDriver.start(new Intent(AppDriver.app(), LoginMainActivity.class));
        AppDriver.tap(AppDriver.findText(choice.getWindow().getDecorView(), "随便看看"));
        assertTrue(next(choice) instanceof MainActivity1);
    }

    @Test
    public void signedInMemberLandsOnHomeAndReachesMyTab() {
        signIn(1001);
        MainActivity1 main = (MainActivity1) next(launch());
        // Both the type and the resumed state are checked, so the home tab is the one actually
        // running, not just created.
        assertTrue(shownTab(main) instanceof HomeFragmentTest);
        assertTrue(shownTab(main).isResumed());

        // The fifth row maps to pager index 4, and its check mark must follow the page.
        main.binding.row5.performClick();
        assertEquals(4, main.binding.pager.getCurrentItem());
        assertTrue(shownTab(main) instanceof MyFragment);
        assertTrue(main.binding.check5.isChecked());
    }

    @Test
    public void staffHomeIsTheOrderHall() {
        signIn(2001);
        MainActivity1 main = (MainActivity1) next(launch());
        assertTrue(shownTab(main) instanceof HomeWaiterFragmentTest);
    }
}
