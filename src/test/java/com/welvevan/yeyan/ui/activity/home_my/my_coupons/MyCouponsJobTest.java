package com.welvevan.yeyan.ui.activity.home_my.my_coupons;

import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.open;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.show;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.tap;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.waitShow;
import static org.junit.Assert.assertNull;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J29: my coupons, unused, used and expired, each under its venue. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponsJobTest {

    @Test
    public void couponsByState() {
        MainActivity1 main = OrderDriver.myTab(1001);
        MyCouponsActivity coupons = open(main, R.id.tv_myFrag_coins);
        waitShow(coupons.unuseFrag.getView(), "满300减50");
        assertNull(show(coupons.unuseFrag.getView(), "满100减10"));
        tap(coupons, R.id.tab_rl2);
        waitShow(coupons.usedFrag.getView(), "满100减10");
        tap(coupons, R.id.tab_rl3);
        waitShow(coupons.oldFrag.getView(), "新人立减20元");
        waitShow(coupons.oldFrag.getView(), "全场通用");
        assertNull(show(coupons.oldFrag.getView(), "满300减50"));
    }
}
