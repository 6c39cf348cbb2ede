/*
 * Drives the app under Robolectric through the Play tab's group-activity screens, against the
 * in-memory backend that BackendServer serves. Each test signs member 1001 in with playTab and
 * opens the card "周五嗨唱局" with openActivity. It then taps views by id and waits with
 * AppDriver.waitFor wherever a screen changes only after the backend answers. New screens come
 * only through AppDriver.next or opened, which take the activity the previous screen asked to
 * start. The order's final state is read straight from the backend's store. The unpaid hook clears
 * the Alipay result after every test.
 */
package com.welvevan.yeyan.ui.play_frags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.huodong_detail.HuodongOrderDetailActivity;
import com.welvevan.yeyan.ui.activity.huodong_detail.JoinHuodongActivity;
import com.welvevan.yeyan.ui.activity.huodong_detail.hd_search.SearchHuodongActivity;
import com.welvevan.yeyan.ui.activity.order_pay.HuodongOrderPayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

/** Group activities from the Play tab: browse and search them (J23), join one and pay or cancel the share (J24, J22). */
@RunWith(RobolectricTestRunner.class)
public class PlayTogetherJobsTest {

    @After
    public void unpaid() {
        // Clears the result that payShareWithAlipay gives PayTask, so it does not carry into the
        // next test.
        PayTask.setTestResult(null);
    }

    @Test
    public void browseAndSearchActivities() {
        MainActivity1 main = playTab(1001);
        HuodongOrderDetailActivity detail = openActivity(main, "周五嗨唱局");
        assertNotNull(show(detail, "正在组团中.."));
        assertNotNull(show(detail, "AA制"));
        assertNotNull(show(detail, "加入活动并付款"));

        // Tapping the Play tab's search box opens a separate search screen, taken next, instead of
        // editing in place.
        tap(main, R.id.edt_play_frag);
        SearchHuodongActivity search = (SearchHuodongActivity) AppDriver.next(main);
        type(search, R.id.edt_buildGroupSearch_search, "嗨唱");
        // Results come after the text changes, not at once, so each check waits. "嗨唱" is part of
        // the activity's name and "姐妹" is not, so the card must first appear and then go.
        AppDriver.waitFor(() -> show(search, "周五嗨唱局") != null);
        type(search, R.id.edt_buildGroupSearch_search, "姐妹");
        AppDriver.waitFor(() -> show(search, "周五嗨唱局") == null);
    }

    @Test
    public void joinThenCancelUnpaidShare() {
        HuodongOrderDetailActivity detail = openActivity(playTab(1001), "周五嗨唱局");
        tap(detail, R.id.rl_freeJoin);
        HuodongOrderPayActivity pay = (HuodongOrderPayActivity) opened(detail);
        assertEquals("156", text(pay, R.id.tv_money));
        tap(pay, R.id.tv_pay);
        // Paying before a channel is chosen only shows this toast and starts no screen.
        assertEquals("请先选择支付方式", ShadowToast.getTextOfLatestToast());
        tap(pay, R.id.cbTv_zhifubao);
        AppDriver.waitFor(() -> pay.payChannel != null);
        // No PayTask result is set in this test, so the app opens the member's own order waiting
        // for payment, as checked next.
        tap(pay, R.id.tv_pay);

        HuodongOrderDetailActivity mine = (HuodongOrderDetailActivity) opened(pay);
        AppDriver.waitFor(() -> show(mine, "等待支付...") != null);
        String orderNo = mine.orderNo;
        // the same unpaid share, opened from My orders
        JoinHuodongActivity fromOrders = AppDriver.start(new Intent(AppDriver.app(), JoinHuodongActivity.class).putExtra("actType", "myDetail").putExtra("orderNo", orderNo));
        AppDriver.waitFor(() -> fromOrders.orderDetail != null);
        assertNotNull(show(fromOrders, "继续支付"));
        tap(mine, R.id.tv_order_group_waitCancel);
        press("确定");
        AppDriver.waitFor(() -> show(mine, "交易关闭") != null);
        // A cancelled unpaid share leaves the stored order at status "0", as opposed to "2" after
        // paying in payShareWithAlipay.
        assertEquals("0", order(orderNo).get("orderStatus").getAsString());
    }

    @Test
    public void payShareWithAlipay() {
        HuodongOrderDetailActivity detail = openActivity(playTab(1001), "周五嗨唱局");
        tap(detail, R.id.rl_freeJoin);
        HuodongOrderPayActivity pay = (HuodongOrderPayActivity) opened(detail);
        tap(pay, R.id.cbTv_zhifubao);
        AppDriver.waitFor(() -> pay.payChannel != null);
        // "9000" is the resultStatus with which the Alipay SDK reports a successful payment.
        PayTask.setTestResult(Collections.singletonMap("resultStatus", "9000"));
        tap(pay, R.id.tv_pay);
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Advances the main looper's clock by four seconds, so work posted with a delay of up to
        // that runs while the dialog shows and the next screen can start.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        HuodongOrderDetailActivity mine = (HuodongOrderDetailActivity) opened(pay);
        AppDriver.waitFor(() -> show(mine, "正在组团中..") != null);
        assertEquals("2", order(mine.orderNo).get("orderStatus").getAsString());
        assertEquals("Z", order(mine.orderNo).get("payChannel").getAsString());
    }

    /** A member signed in, the app launched and its Play tab shown. */
    public static MainActivity1 playTab(int memberId) {
        AppDriver.signIn(memberId);
        MainActivity1 main = (MainActivity1) AppDriver.next(AppDriver.launch());
        tap(main, R.id.rl_tab2);
        return main;
    }

    /** Taps the card of the activity with this name in the shown list and opens its detail. */
    public static HuodongOrderDetailActivity openActivity(Activity list, String name) {
        // find scrolls the lists each time it misses, so waitFor keeps calling it until the card
        // is on screen.
        AppDriver.waitFor(() -> find(list, name) != null);
        View card = find(list, name);
        // Climbs from the matched text to the card root with id ll_huodong_item, because the click
        // is performed on the card.
        while (card.getId() != R.id.ll_huodong_item) {
            card = (View) card.getParent();
        }
        card.performClick();
        HuodongOrderDetailActivity detail = (HuodongOrderDetailActivity) AppDriver.next(list);
        AppDriver.waitFor(() -> show(detail, name) != null);
        return detail;
    }

    public static View show(Activity activity, String text) {
        return AppDriver.findText(activity.getWindow().getDecorView(), text);
    }

    /** The shown view with this text; else the screen's lists are scrolled on, as a user looks for it. */
    public static View find(Activity activity, String text) {
        View found = show(activity, text);
        // The result is the view found before scrolling, so a miss returns null and the caller
        // must call again to see the scrolled list.
        if (found == null) {
            scroll(activity.getWindow().getDecorView());
            AppDriver.idle();
        }
        return found;
    }

    static void scroll(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            // Moves by just over half the list's height: a height of 800 scrolls 401 px. The +1
            // keeps the step at 1 px even when the height is 0.
            view.scrollBy(0, view.getHeight() / 2 + 1);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Presses the button with this text on the dialog shown last. */
    public static void press(String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppDriver.findText(dialog.getWindow().getDecorView(), button).performClick();
        AppDriver.idle();
    }

    public static JsonObject order(String orderNo) {
        return BackendServer.store().find("orders", "orderNo", orderNo);
    }

    /** Waits for the backend's answer to start the next screen, and starts it. */
    public static Activity opened(Activity from) {
        // The peek leaves the started intent in place, so AppDriver.next can still take it.
        AppDriver.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppDriver.next(from);
    }

    public static void tap(Activity activity, int id) {
        // Idling after each tap runs the work the click posted before the test checks anything.
        activity.findViewById(id).performClick();
        AppDriver.idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        AppDriver.idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
