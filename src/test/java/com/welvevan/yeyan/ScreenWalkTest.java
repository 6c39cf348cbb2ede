package com.welvevan.yeyan;

import static com.welvevan.yeyan.AppDriver.findText;
import static com.welvevan.yeyan.AppDriver.launch;
import static com.welvevan.yeyan.AppDriver.next;
import static com.welvevan.yeyan.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.MainActivity1;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Walks from the start by touch on a phone of 360 by 740 dp: the login screen, the five main tabs
 * and the list of followers one touch further. On each screen every control that code listens to must have a
 * size, lie on the screen (or in something that scrolls it there) and be the view a touch at its
 * centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class ScreenWalkTest {

    @Test
    public void everyControlFromTheStartIsShownAndTakesTouches() {
        checkControls(next(launch()));

        AppDriver.signIn(1001);
        MainActivity1 main = (MainActivity1) next(launch());
        String[] tabs = {"首页", "玩乐", "发现", "消息", "我的"};
        for (int tab = 0; tab < tabs.length; tab++) {
            touch(main, findText(main.getWindow().getDecorView(), tabs[tab]));
            assertEquals(tabs[tab], tab, main.binding.pager.getCurrentItem());
            checkControls(main);
        }
        View followers = main.findViewById(R.id.tv_myFrag_like);
        waitFor(followers::isShown);
        checkControls(main);
        touch(main, followers);
        Activity list = next(main);
        waitFor(() -> findText(list.getWindow().getDecorView(), "糖糖") != null);
        checkControls(list);
    }

    /** A finger's tap at the view's centre, dispatched through the window as the system would. */
    private static void touch(Activity activity, View view) {
        Rect shown = new Rect();
        assertTrue("not on the screen: " + view, view.getGlobalVisibleRect(shown));
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.centerX(), shown.centerY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.centerX(), shown.centerY(), 0));
        waitFor(() -> true);
    }

    private static void checkControls(Activity activity) {
        View window = activity.getWindow().getDecorView();
        Rect screen = new Rect(0, 0, window.getWidth(), window.getHeight());
        List<String> faults = new ArrayList<>();
        for (View control : controls(window, new ArrayList<>())) {
            String name = control.getResources().getResourceEntryName(control.getId());
            Rect shown = new Rect();
            if (control.getWidth() == 0 || control.getHeight() == 0) {
                faults.add(name + " is 0 px");
            } else if (!control.getGlobalVisibleRect(shown) || !shown.intersect(screen)) {
                if (!scrolls(control)) {
                    faults.add(name + " is off the screen");
                }
            } else if (!within(topmost(window, shown.centerX(), shown.centerY()), control)) {
                faults.add(name + " is covered by " + topmost(window, shown.centerX(), shown.centerY()));
            }
        }
        assertTrue(activity.getClass().getSimpleName() + ": " + faults, faults.isEmpty());
    }

    /** The shown views with an id that code listens to for clicks. */
    private static List<View> controls(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view.hasOnClickListeners() && view.getId() != View.NO_ID) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                controls(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Whether something between the view and the window scrolls or pages it into sight. */
    private static boolean scrolls(View view) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof AbsListView
                    || parent instanceof RecyclerView || parent instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    /** The view drawn last under the point: the one a touch there meets first. */
    private static View topmost(View view, int x, int y) {
        Rect shown = new Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(shown) || !shown.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View hit = topmost(((ViewGroup) view).getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return view;
    }

    /** Whether the touched view is the control or lies inside it. */
    private static boolean within(View touched, View control) {
        for (Object view = touched; view instanceof View; view = ((View) view).getParent()) {
            if (view == control) {
                return true;
            }
        }
        return false;
    }
}
