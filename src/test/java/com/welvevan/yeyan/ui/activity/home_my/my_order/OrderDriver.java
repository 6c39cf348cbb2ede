package com.welvevan.yeyan.ui.activity.home_my.my_order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.MainActivity1;

import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Steps the after-order tests share: the My tab of a signed-in member, taps, what a screen shows. */
public final class OrderDriver {

    private static int seq;

    private OrderDriver() {
    }

    /** From the launcher to the My tab of the member. */
    public static MainActivity1 myTab(int memberId) {
        AppDriver.signIn(memberId);
        MainActivity1 main = (MainActivity1) AppDriver.next(AppDriver.launch());
        main.switchTab(4);
        AppDriver.idle();
        return main;
    }

    /** Taps the view and returns the screen it opened, once the backend's answer has opened it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Activity from, int id) {
        tap(from, id);
        return (T) opened(from);
    }

    public static Activity opened(Activity from) {
        AppDriver.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppDriver.next(from);
    }

    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppDriver.idle();
    }

    public static View show(View root, String text) {
        return AppDriver.findText(root, text);
    }

    public static View show(Activity activity, String text) {
        return show(activity.getWindow().getDecorView(), text);
    }

    public static View waitShow(View root, String text) {
        AppDriver.waitFor(() -> show(root, text) != null);
        return show(root, text);
    }

    public static View waitShow(Activity activity, String text) {
        return waitShow(activity.getWindow().getDecorView(), text);
    }

    /** The list row (a RecyclerView child) that holds the view. */
    public static View row(View inRow) {
        View row = inRow;
        for (ViewParent p = row.getParent(); !(p instanceof RecyclerView); p = p.getParent()) {
            row = (View) p;
        }
        return row;
    }

    /** Taps the view, or the nearest clickable view that holds it (a list row). */
    public static void press(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppDriver.idle();
    }

    /** Taps the button of the dialog on screen that shows the text. */
    public static void tapDialog(String text) {
        press(waitShow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /** An order of the member made just now, like the seed order it copies, in the given status. */
    public static String newOrder(String seedOrderNo, String status) {
        JsonObject order = BackendServer.store().find("orders", "orderNo", seedOrderNo).deepCopy();
        long now = System.currentTimeMillis();
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + String.format("9%05d", ++seq);
        order.remove("id");
        order.remove("waiterId");
        order.addProperty("orderNo", orderNo);
        order.addProperty("masterOrderNo", orderNo);
        order.addProperty("orderStatus", status);
        order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)));
        BackendServer.store().insert("orders", order);
        return orderNo;
    }

    public static JsonObject order(String orderNo) {
        return BackendServer.store().find("orders", "orderNo", orderNo);
    }
}
