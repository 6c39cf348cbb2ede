package com.welvevan.yeyan;

import static com.welvevan.yeyan.AppDriver.launch;
import static com.welvevan.yeyan.AppDriver.next;
import static com.welvevan.yeyan.AppDriver.tree;

import android.app.Activity;

import com.welvevan.yeyan.ui.activity.MainActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here (README: Start the app): the Application and the
 * launcher from the manifest, against the backend stand-in, and prints what the screens show. Run
 * with `mvn -B -q test -Dtest=StartApp`; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static final String[] TABS = {"首页", "玩乐", "发现", "消息", "我的"};

    @Test
    public void start() {
        Activity splash = launch();
        Activity first = next(splash);
        System.out.println("== " + splash.getClass().getSimpleName() + " -> " + first.getClass().getSimpleName() + " (not signed in)");
        System.out.println(tree(first.getWindow().getDecorView()));

        AppDriver.signIn(1001);
        MainActivity1 main = (MainActivity1) next(launch());
        for (int tab = 0; tab < TABS.length; tab++) {
            main.switchTab(tab);
            AppDriver.waitFor(() -> true);
            System.out.println("== MainActivity1, tab " + tab + " " + TABS[tab] + " (member 1001 signed in)");
            System.out.println(tree(main.getWindow().getDecorView()));
        }
    }
}
