/*
 * Opens order screens straight by intent, with member 1001 signed in before each test, for copies
 * of ACCEPTED in chosen statuses. detail() and open() build the intent with orderNo and actType
 * "myDetail", and step() adds refund progress rows to the store. The tests check what each status
 * offers, that the refund screen shows its latest step, and that a second review is refused.
 */
package com.welvevan.yeyan.ui.activity.huodong_detail;

import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.show;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.tap;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.waitShow;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver;
import com.welvevan.yeyan.ui.activity.home_my.my_order.my_order_pingjia.OrderPingjiaActivity;
import com.welvevan.yeyan.ui.activity.order_refund.OrderRefundDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rules after the order: what an order's status offers, the refund's latest step, a second review refused. */
@RunWith(RobolectricTestRunner.class)
public class OrderAfterRulesTest {

    /**
     * Same seed as MyOrdersJobTest's, whose package-private field this package cannot reach.
     */
    static final String ACCEPTED = "20240531200000150103";

    @Before
    public void member() {
        AppDriver.signIn(1001);
    }

    @Test
    public void detailOffersWhatTheStatusAllows() {
        OrderDetailInfoActivity refunding = detail("7");
        waitShow(refunding, "查看退款详情");
        assertNull(show(refunding, "去评价"));
        OrderDetailInfoActivity used = detail("6");
        waitShow(used, "去评价");
        assertNull(show(used, "申请退款"));
        OrderDetailInfoActivity reviewed = detail("99");
        // For status "99" only absences are checked, so the wait is on the loaded detail; a null
        // before loading would pass without testing anything.
        AppDriver.waitFor(() -> reviewed.orderDetail != null);
        assertNull(show(reviewed, "去评价"));
        assertNull(show(reviewed, "查看退款详情"));
    }

    @Test
    public void refundShowsItsLatestStep() {
        String no = OrderDriver.newOrder(ACCEPTED, "7");
        step(no, 1, "退款申请已提交");
        // Two progress rows, the later one with status 5.
        step(no, 5, "退款已到账");
        OrderRefundDetailActivity refund = open(OrderRefundDetailActivity.class, no);
        waitShow(refund, "已退款");
        assertNotNull(show(refund, "退款申请已提交"));
    }

    @Test
    public void secondReviewIsRefusedAndTheFormStays() {
        String no = OrderDriver.newOrder(ACCEPTED, "99");
        OrderPingjiaActivity review = open(OrderPingjiaActivity.class, no);
        // Both ratings are set so the submit gets past the form's own rating check.
        tap(review, R.id.rb_order_pingjia_level4);
        tap(review, R.id.rb_order_pingjia_water5);
        tap(review, R.id.tvRight_edit_topbar);
        AppDriver.waitFor(() -> "该订单已评价".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the form stays open and no evaluations row exists for the copy.
        assertFalse(review.isFinishing());
        assertNull(BackendServer.store().find("evaluations", "orderNo", no));
    }

    static OrderDetailInfoActivity detail(String status) {
        return open(OrderDetailInfoActivity.class, OrderDriver.newOrder(ACCEPTED, status));
    }

    static <T extends Activity> T open(Class<T> screen, String orderNo) {
        return AppDriver.start(new Intent(AppDriver.app(), screen).putExtra("orderNo", orderNo).putExtra("actType", "myDetail"));
    }

    static void step(String orderNo, int status, String progress) {
        JsonObject step = new JsonObject();
        step.addProperty("orderNo", orderNo);
        step.addProperty("refundStatus", status);
        step.addProperty("progress", progress);
        // The minute is the status digit, so the status 5 row comes four minutes after status 1; a
        // two-digit status would give a three-digit minute.
        step.addProperty("createTime", "2024-06-01 12:0" + status + ":00");
        BackendServer.store().insert("refunds", step);
    }
}
