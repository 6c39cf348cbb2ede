/*
 * Drives a coin recharge for member 1001 from start to finish. The balance is read from the
 * backend store, and a package is picked on the charge screen. The pay screen is then tried three
 * times: first with no payment method, then with Alipay while the stubbed PayTask result is unset,
 * and last with a stubbed result. The order must stay at status 1 after the unpaid attempt. The
 * balance text must grow by 318 once the pay screen's result reaches the charge screen.
 */
package com.welvevan.yeyan.ui.activity.charge;

import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.open;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.show;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.tap;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.waitShow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;

import backend.BackendServer;

import com.alipay.sdk.app.PayTask;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver;
import com.welvevan.yeyan.ui.activity.order_pay.ChargePayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

/** J30: coins bought with Alipay: unpaid while the payment isn't made, credited once it is. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {

    @After
    public void unpaid() {
        // Clears the stubbed Alipay result after each test, so the next one starts with no result
        // set, which the unpaid attempt here depends on.
        PayTask.setTestResult(null);
    }

    @Test
    public void rechargeCoins() {
        // A member row without a balance field counts as 0, so in that case the expected text is
        // built from 0 + 318.
        double before = BackendServer.store().find("members", "memberId", 1001).has("balance")
                ? BackendServer.store().find("members", "memberId", 1001).get("balance").getAsDouble() : 0;
        MainActivity1 main = OrderDriver.myTab(1001);
        ChargeMoneyActivity money = open(main, R.id.iv_myFrag_chongzhi);
        waitShow(money, "300+18");
        ((GridView) money.findViewById(R.id.gridV)).performItemClick(null, 1, 0);
        AppDriver.idle();
        ChargePayActivity pay = open(money, R.id.tv_payMoney);
        AppDriver.waitFor(() -> pay.orderResult != null);
        assertNotNull(show(pay, "30"));

        tap(pay, R.id.tv_pay);
        assertEquals("请先选择支付方式", ShadowToast.getTextOfLatestToast());
        tap(pay, R.id.cbTv_zhifubao);
        tap(pay, R.id.tv_pay);
        AppDriver.waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", OrderDriver.order(pay.orderResult.getOrderNo()).get("orderStatus").getAsString());

        // With a stubbed PayTask result set, the third tap on pay must bring the pay screen to
        // payedOk.
        PayTask.setTestResult(Collections.singletonMap("resultStatus", "9000"));
        tap(pay, R.id.tv_pay);
        AppDriver.waitFor(() -> pay.payedOk);
        // Advances the main looper clock four seconds so that delayed work posted after payment
        // runs before finishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(true, pay.isFinishing());
        // Robolectric does not pass results between activities, so the pay screen's result code
        // and data are handed to the charge screen here.
        shadowOf(money).receiveResult(pay.getIntent(), shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        // With a starting balance of 50, this waits for 剩余 + formatNumber(368) + 去玩币; 318 is the
        // sum of the two numbers in the 300+18 label waited for above.
        waitShow(money, "剩余" + money.formatNumber(before + 318) + "去玩币");
    }
}
