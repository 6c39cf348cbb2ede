/*
 * Checks coupons end to end: a voucher claimed from a venue's dialog, then the My coupons screen
 * with its unused, used and expired tabs, and the paging of the used tab. OrderDriver and
 * VenueDriver do the finding, pressing and waiting. The claim test reuses the main screen that
 * VenueDriver opened, and the paging test adds coupon rows to the store before the screen is
 * opened.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_coupons;

import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.open;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.row;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.show;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.tap;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.waitShow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver;
import com.welvevan.yeyan.ui.activity.store_detail.StoreDetailActivity;
import com.welvevan.yeyan.ui.activity.store_detail.VenueDriver;
import com.welvevan.yeyan.ui.find_frags.CircleDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J29: a coupon claimed at a venue, then my coupons, unused, used and expired, each under its venue. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponsJobTest {

    @Test
    public void claimAtVenueThenMyCouponsByState() {
        AppDriver.signIn(1001);
        StoreDetailActivity store = VenueDriver.openStore();
        tap(store, R.id.tv_storeDetail_voucher);
        View vouchers = OrderDriver.inDialog("8.8折券").getRootView();
        // Each label is looked for inside the voucher row found from its title: 满300减50 is already
        // claimed, and 8.8折券 is claimed here.
        assertNotNull(show(row(show(vouchers, "满300减50")), "已领取"));
        OrderDriver.press(show(row(show(vouchers, "8.8折券")), "领取"));
        AppDriver.waitFor(() -> "领取成功！".equals(ShadowToast.getTextOfLatestToast()));

        MainActivity1 main = (MainActivity1) VenueDriver.main;
        main.switchTab(4);
        MyCouponsActivity coupons = open(main, R.id.tv_myFrag_coins);
        waitShow(coupons.unuseFrag.getView(), "8.8折券");
        assertNotNull(show(row(show(coupons.unuseFrag.getView(), "8.8折券")), "8.8折"));
        assertNotNull(show(coupons.unuseFrag.getView(), "满300减50"));
        // 满100减10 appears under the used tab below, so it must be absent from the unused one.
        assertNull(show(coupons.unuseFrag.getView(), "满100减10"));
        tap(coupons, R.id.tab_rl2);
        // Tapping the second tab turns the pager to index 1, the used page.
        assertEquals(1, coupons.binding.viewPager.getCurrentItem());
        waitShow(coupons.usedFrag.getView(), "满100减10");
        tap(coupons, R.id.tab_rl3);
        waitShow(coupons.oldFrag.getView(), "新人立减20元");
        assertNull(show(coupons.oldFrag.getView(), "满300减50"));
    }

    /** Used coupons at more venues than a page holds: at the list's end, pulled up, the last venue comes once. */
    @Test
    public void usedCouponsPageByPage() {
        // Each pass copies the seeded used coupon C1402-1001 and gives the copy its own coupon
        // number and a store id from 101 to 120, which makes twenty more venues. deepCopy leaves
        // the seeded row itself unchanged.
        for (int store = 101; store <= 120; store++) {
            JsonObject coupon = BackendServer.store().find("memberCoupons", "couponNo", "C1402-1001").deepCopy();
            coupon.addProperty("couponNo", "C1402-" + store);
            coupon.addProperty("storeId", store);
            BackendServer.store().insert("memberCoupons", coupon);
        }
        MyCouponsActivity coupons = open(OrderDriver.myTab(1001), R.id.tv_myFrag_coins);
        tap(coupons, R.id.tab_rl2);
        CouponSubUsedFrag used = coupons.usedFrag;
        // The first page holds 20 venues. A size of exactly 21 after one pull-up shows that the
        // next page brought only the single remaining venue.
        AppDriver.waitFor(() -> used.couponAdapter.getItemList().size() == 20);
        CircleDriver.pullUp(used.binding.recyclerView, used.binding.refreshLayout);
        AppDriver.waitFor(() -> used.couponAdapter.getItemList().size() > 20);
        assertEquals(21, used.couponAdapter.getItemList().size());
    }
}
