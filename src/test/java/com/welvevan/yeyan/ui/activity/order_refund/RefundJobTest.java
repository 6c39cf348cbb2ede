/*
 * Walks a paid order through a refund. It seeds the order on the server, opens it from the My
 * tab's completed list, applies for a refund, then reopens the order from the refund list to read
 * its progress. OrderDriver does the seeding and the navigation, and its order lookup reads the
 * server record that the status assert checks.
 */
package com.welvevan.yeyan.ui.activity.order_refund;

import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.open;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.opened;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.order;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.show;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.tap;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.waitShow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.home_my.my_order.MyOrderListActivity;
import com.welvevan.yeyan.ui.activity.home_my.my_order.MyRefundOrderListActivity;
import com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver;
import com.welvevan.yeyan.ui.activity.huodong_detail.OrderDetailInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J27: a paid order's refund asked for with a reason of one's own, then found in my refunds with its progress. */
@RunWith(RobolectricTestRunner.class)
public class RefundJobTest {

    @Test
    public void applyRefundAndSeeItsDetail() {
        String paid = OrderDriver.newOrder("20240601190000150101", "2");
        MainActivity1 main = OrderDriver.myTab(1001);
        MyOrderListActivity orders = open(main, R.id.ll_myFrag_yiwancheng);
        // The completed orders live in paidFrag, so the search is limited to its view.
        waitShow(orders.paidFrag.getView(), "查看详情").performClick();
        OrderDetailInfoActivity detail = (OrderDetailInfoActivity) opened(orders);
        assertEquals(paid, detail.orderNo);
        waitShow(detail, "查看订单详情");
        // The bottom button first reveals the detail, after which the same button carries "申请退款"
        // and opens the refund form.
        tap(detail, R.id.tv_root_orderBottom_isShowDetail);
        assertNotNull(show(detail, "申请退款"));

        OrderRefundApplyActivity apply = open(detail, R.id.tv_root_orderBottom_isShowDetail);
        assertNotNull(show(apply, "288.0"));
        // With reason 5 chosen and the text box still empty, submitting is refused with a toast.
        tap(apply, R.id.sb_order_refund_apply_reason5);
        tap(apply, R.id.tv_order_refund_apply_btn);
        assertEquals("请填写退款原因！", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.activity_order_refund_apply_inputEdit)).setText("朋友临时有事");
        tap(apply, R.id.tv_order_refund_apply_btn);
        // Once the reason is filled in, the form sends the request and finishes, so the test waits
        // on isFinishing.
        AppDriver.waitFor(apply::isFinishing);
        // After the application the server holds the order at status 7.
        assertEquals("7", order(paid).get("orderStatus").getAsString());

        // The refund list is opened from the same main screen as the completed list.
        MyRefundOrderListActivity list = open(main, R.id.ll_myFrag_tuikuan);
        waitShow(list, "退款详情").performClick();
        OrderDetailInfoActivity refunding = (OrderDetailInfoActivity) opened(list);
        assertEquals(paid, refunding.orderNo);
        waitShow(refunding, "查看退款详情");
        OrderRefundDetailActivity progress = open(refunding, R.id.tv_root_orderBottom_isShowDetail);
        waitShow(progress, "退款正在申请中");
        assertNotNull(show(progress, "退款原因：朋友临时有事"));
        // The progress screen shows the same 288.0 that the refund form offered.
        assertNotNull(show(progress, "288.0"));
    }
}
