package com.welvevan.yeyan.ui.activity.home_my.my_order;

import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.open;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.opened;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.order;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.show;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.tap;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.waitShow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import com.google.gson.JsonObject;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.home_conversation.ConversationActivity;
import com.welvevan.yeyan.ui.activity.huodong_detail.OrderDetailInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J26: my orders by status, an unpaid order cancelled, an accepted one's consume code, call and chat. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersJobTest {

    /** Member 1001's seed order taken by staff member 2001 (status 3, to use). */
    static final String ACCEPTED = "20240531200000150103";

    @Test
    public void cancelUnpaidAndShowConsumeCode() {
        String unpaid = OrderDriver.newOrder("20240601190000150101", "1");
        MainActivity1 main = OrderDriver.myTab(1001);
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        MyOrderListActivity orders = open(main, R.id.rl_myFrag_seeOrders);

        tap(orders, R.id.tab_rl2);
        waitShow(orders.unpaidFrag.getView(), "继续付款").performClick();
        OrderDetailInfoActivity detail = (OrderDetailInfoActivity) opened(orders);
        waitShow(detail, "等待支付...");
        assertEquals(unpaid, detail.orderNo);
        tap(detail, R.id.tv_order_waitCancel);
        OrderDriver.tapDialog("确定");
        waitShow(detail, "交易关闭");
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", order(unpaid).get("orderStatus").getAsString());
        assertNull(show(detail, "取消订单"));

        tap(orders, R.id.tab_rl3);
        waitShow(orders.toUseFrag.getView(), "去使用").performClick();
        OrderDetailInfoActivity accepted = (OrderDetailInfoActivity) opened(orders);
        waitShow(accepted, "预订成功");
        assertEquals(ACCEPTED, accepted.orderNo);
        assertNotNull(show(accepted, "验证码\t\t2024\t\t0531\t\t2000\t\t0015\t\t0103\t\t"));
        assertTrue(accepted.binding.waiterCard.qrCodeImage.getDrawable() instanceof BitmapDrawable);
        assertNotNull(show(accepted, "阿杰管家"));

        tap(accepted, R.id.tv_root_payed_manager_phone);
        Intent call = shadowOf(accepted).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());

        tap(accepted, R.id.tv_root_payed_manager_online);
        ConversationActivity chat = (ConversationActivity) opened(accepted);
        assertEquals("小夜|阿杰管家", chat.getIntent().getStringExtra("title"));
    }

    /** J31: a recharge paid earlier, in my recharge records and its detail. */
    @Test
    public void rechargeRecordAndDetail() {
        String paid = OrderDriver.newOrder(ACCEPTED, "2");
        JsonObject recharge = order(paid);
        recharge.addProperty("orderType", 99);
        recharge.addProperty("payAmt", 9800);
        recharge.addProperty("cnyNum", 980);
        recharge.addProperty("giveCnyNum", 88);
        recharge.addProperty("rechargeScene", 5);
        MainActivity1 main = OrderDriver.myTab(1001);
        MyPayListActivity records = open(main, R.id.rl_myFrag_mypay);
        waitShow(records, "充值面额: 98元");
        assertNotNull(show(records, "充值场景: 普通充值"));
        OrderDriver.press(show(records, "查看详情"));
        MyPayDetailActivity detail = (MyPayDetailActivity) opened(records);
        assertNotNull(show(detail, "充值金额:  98元"));
        assertNotNull(show(detail, "订单编号:  " + paid));
        assertEquals("99", order(paid).get("orderStatus").getAsString());
    }
}
