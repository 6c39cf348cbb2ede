/*
 * Plays out a staff member's day on the staff home for member 2001: grabbing an order, refusing
 * one with a reason, reading the refused and grabbed lists, and consuming an order by scanning its
 * code. Rows are located by their reserve date or package name, then the row's buttons and the
 * dialog's buttons are tapped, and each result is confirmed by a toast and by the order's row in
 * the backend store. The second test races another staff member through the HTTP API, then
 * consumes one order twice. The fixed order numbers belong to seed data that only these tests
 * change.
 */
package com.welvevan.yeyan.ui.home_frags;

import static com.welvevan.yeyan.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import backend.BackendServer;

import com.google.gson.JsonObject;

import com.merchant.yeyan.R;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** J35: the staff home's orders to grab, grabbed and refused, and an order consumed by its code. */
@RunWith(RobolectricTestRunner.class)
public class StaffOrdersTest {

    /** Member 1203's orders that only these tests change (the backend's data lives as long as the JVM). */
    static final String BOOKING = "20240602190000150105", PACKAGE = "20240601190500150102",
            RACE = "20240602190000150104", SERVED = "20240602190000150106";
    /** The seed's reserve dates (written relative to today). */
    static final String BOOKED = LocalDate.now().plusDays(4).toString(), RACED = LocalDate.now().plusDays(3).toString();

    /**
     * Grab, refuse, browse the refused and grabbed lists, then consume an order by scanning its
     * code.
     */
    @Test
    public void staffGrabsRefusesAndConsumesOrders() {
        // Member 2001 is a staff account, so the launcher opens the staff home.
        signIn(2001);
        Activity main = next(launch());
        // The root view lets text be found across every tab's list at once.
        View home = main.findViewById(R.id.ll_4tab).getRootView();
        waitFor(() -> textContaining(home, BOOKED) != null);

        // The booking is found by its reserve date, and the grab button is taken from that same
        // row.
        tap(findText(rowOf(textContaining(home, BOOKED)), "抢单"));
        tap(findText(shownDialog(), "确定"));
        waitFor(() -> "接单成功".equals(ShadowToast.getTextOfLatestToast()));
        // A grabbed order leaves the list of orders to grab.
        assertNull(textContaining(home, BOOKED));

        tap(findText(rowOf(textContaining(home, "欢唱畅饮套餐")), "拒绝"));
        // The first dialog offers refusal reasons; choosing one opens the confirm dialog.
        tap(findText(shownDialog(), "暂不营业"));
        tap(findText(shownDialog(), "确定"));
        waitFor(() -> "已拒绝接单".equals(ShadowToast.getTextOfLatestToast()));
        // Status "21" is what the backend stores for this refusal.
        assertEquals("21", order(PACKAGE).get("orderStatus").getAsString());

        tap(home.findViewById(R.id.tab_rl3));
        // detailsButton is needed because a plain text search could match a row in another tab's
        // list that stays in the view tree.
        waitFor(() -> detailsButton(home, "欢唱畅饮套餐") != null);
        tap(detailsButton(home, "欢唱畅饮套餐"));
        Activity refused = next(main);
        // The refused order's detail shows the reason chosen above.
        waitFor(() -> findText(refused.getWindow().getDecorView(), "拒绝原因：暂不营业") != null);

        tap(home.findViewById(R.id.tab_rl2));
        waitFor(() -> textContaining(home, BOOKED) != null);
        tap(findText(rowOf(textContaining(home, BOOKED)), "查看详情"));
        Activity grabbed = next(main);
        waitFor(() -> findText(grabbed.getWindow().getDecorView(), "管家已接单") != null);
        tap(findText(grabbed.getWindow().getDecorView(), "联系客户"));
        waitFor(() -> shadowOf(grabbed).peekNextStartedActivity() != null);
        // The chat screen's title joins the staff name and the customer name with a bar.
        assertEquals("阿杰管家|城南小王", shadowOf(grabbed).getNextStartedActivity().getStringExtra("title"));

        // at the venue the customer shows the order's code, the staff scans it and consumes the order
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(home.findViewById(R.id.ll_home_scanner));
        // The scanner is started for a result, which the shadow returns with the decoded code as
        // JSON.
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("result", "{\"code\":\"" + BOOKING + "\",\"scene\":\"1\"}"));
        Activity consume = next(main);
        View detail = consume.getWindow().getDecorView();
        waitFor(() -> findText(detail, BOOKING) != null);
        tap(findText(detail, "核销订单"));
        tap(findText(shownDialog(), "确定"));
        waitFor(() -> "核销订单成功".equals(ShadowToast.getTextOfLatestToast()));
        // Status "6" marks the order as consumed in the store.
        assertEquals("6", order(BOOKING).get("orderStatus").getAsString());
    }

    /**
     * An order another staff member has grabbed can't be grabbed again, and an order can be
     * consumed only once.
     */
    @Test
    public void anOrderTakenByAnotherStaffOrConsumedOnceIsRefused() throws Exception {
        signIn(2001);
        Activity main = next(launch());
        View home = main.findViewById(R.id.ll_4tab).getRootView();
        waitFor(() -> textContaining(home, RACED) != null);
        // a colleague at the same venue grabs it first
        post("waiter/takeOrder", 1202, "{\"orderNo\":\"" + RACE + "\",\"takeStatus\":3}");
        tap(findText(rowOf(textContaining(home, RACED)), "抢单"));
        tap(findText(shownDialog(), "确定"));
        waitFor(() -> "该订单已被处理".equals(ShadowToast.getTextOfLatestToast()));
        // The order keeps the first staff member as its waiter.
        assertEquals(1202, order(RACE).get("waiterId").getAsInt());

        // The same code is scanned twice: the first pass consumes the order and the second is
        // refused as already consumed.
        for (String toast : new String[]{"核销订单成功", "该订单已核销"}) {
            // Permission is granted inside the loop so each pass starts the scanner the same way.
            shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            tap(home.findViewById(R.id.ll_home_scanner));
            shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("result", "{\"code\":\"" + SERVED + "\",\"scene\":\"1\"}"));
            View detail = next(main).getWindow().getDecorView();
            waitFor(() -> findText(detail, SERVED) != null);
            tap(findText(detail, "核销订单"));
            tap(findText(shownDialog(), "确定"));
            waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    /** What another member's app sends: a JSON request under that member's token. */
    static void post(String path, int memberId, String json) throws Exception {
        // The base URL comes from the system property the backend sets, and store.login gives a
        // token for the member, as another device would hold.
        Request request = new Request.Builder().url(System.getProperty(BackendServer.API_URL_PROPERTY) + path)
                .header("ACCESS_TOKEN", BackendServer.store().login(memberId))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // The response is closed unread; a network failure surfaces as an IOException that fails
        // the test.
        new OkHttpClient().newCall(request).execute().close();
    }

    /** The detail button of a row that shows the text (the other tabs' lists stay in the view tree). */
    static View detailsButton(View root, String part) {
        // Inside a RecyclerView only its direct children, the rows, are checked. The first row
        // with both the text and a details button wins.
        if (root instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) root).getChildCount(); i++) {
                View row = ((RecyclerView) root).getChildAt(i);
                if (textContaining(row, part) != null && findText(row, "查看详情") != null) {
                    return findText(row, "查看详情");
                }
            }
        } else if (root instanceof ViewGroup) {
            // Other groups are searched depth first, and the first match found is returned.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = detailsButton(((ViewGroup) root).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no row anywhere holds both texts.
        return null;
    }

    static JsonObject order(String orderNo) {
        // Reads the order's current row from the backend store, so it reflects what the app just
        // sent.
        return BackendServer.store().find("orders", "orderNo", orderNo);
    }
}
