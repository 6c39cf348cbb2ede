package com.welvevan.yeyan.ui.find_frags;
// j16test

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;


import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.MainActivity1;

import org.robolectric.shadows.ShadowDialog;

/** Steps the friends-circle tests share: the Find tab from the launcher, texts on screen. */
public final class CircleDriver {

    private CircleDriver() {
    }

    /** Signs the member in, starts the app from the launcher and opens the Find tab. */
    public static MainActivity1 findTab(int memberId) {
        AppDriver.signIn(memberId);
        MainActivity1 main = (MainActivity1) AppDriver.next(AppDriver.launch());
        AppDriver.tap(main.findViewById(R.id.rl_tab3));
        return main;
    }

    /** The view showing the text, once the screen shows it. */
    public static View await(Activity activity, String text) {
        AppDriver.waitFor(() -> show(activity, text) != null);
        return show(activity, text);
    }

    /** The row view showing the text, once the list has it: scrolls the list as a user would. */
    public static View await(RecyclerView list, String text) {
        View[] found = new View[1];
        AppDriver.waitFor(() -> {
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int i = 0; i < count && found[0] == null; i++) {
                list.scrollToPosition(i);
                AppDriver.idle();
                found[0] = AppDriver.findText(list, text);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The list of the Find tab's sub-page (0 recommended, 1 nearby, 2 following, 3 nearby people). */
    public static RecyclerView feed(MainActivity1 main, int page) {
        FindFragment find = (FindFragment) main.fragments.get(2);
        AppDriver.tap(find.tabs[page]);
        return find.subFragments.get(page).rootView.findViewById(R.id.home_find_sub_frag_recyclerView);
    }

    /** Pulls the list's refresh layout down and lets go, as a user refreshes a list. */
    public static void pull(View refreshLayout) {
        drag(refreshLayout, 10, 150, 600);
    }

    /** Scrolls the list to its end, then pushes its refresh layout up and lets go, as a user loads more. */
    public static void pullUp(RecyclerView list, View refreshLayout) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.idle();
        drag(refreshLayout, 600, 460, 10);
    }

    private static void drag(View refreshLayout, float from, float past, float to) {
        long t = android.os.SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, past, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, to, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, to, 0));
        AppDriver.idle();
    }

    public static View show(Activity activity, String text) {
        return AppDriver.findText(activity.getWindow().getDecorView(), text);
    }


    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        AppDriver.idle();
    }

    /** The list row that holds the view. */
    public static View row(View inRow) {
        View row = inRow;
        for (ViewParent p = row.getParent(); !(p instanceof RecyclerView); p = p.getParent()) {
            row = (View) p;
        }
        return row;
    }

    /** Presses the button with this text on the dialog shown last. */
    public static void press(String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppDriver.tap(AppDriver.findText(dialog.getWindow().getDecorView(), button));
    }

    /** Waits for the screen to start the next one (after the backend's answer), and starts it. */
    public static Activity opened(Activity from) {
        AppDriver.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppDriver.next(from);
    }
}
