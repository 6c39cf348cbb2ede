/*
 * Drives the booking screens end to end under Robolectric against the in-process BackendServer,
 * and reads the stored orders and groups back to check what the app sent. The static helpers at
 * the bottom do the navigation. venue and openPackage reach a venue or package from the launcher,
 * book opens the booking screen, add and choose press buttons in list rows and on the coupon
 * screen, and pickTomorrow fills the time dialog. Each hand-over goes through AppDriver.next,
 * which takes the screen the previous one started, so the helpers must be called in the order the
 * app's own screens open.
 */
package com.welvevan.yeyan.ui.activity.order_normal;

import static com.welvevan.yeyan.ui.play_frags.PlayTogetherJobsTest.playTab;
import static com.welvevan.yeyan.ui.play_frags.PlayTogetherJobsTest.press;
import static com.welvevan.yeyan.ui.play_frags.PlayTogetherJobsTest.show;
import static com.welvevan.yeyan.ui.play_frags.PlayTogetherJobsTest.tap;
import static com.welvevan.yeyan.ui.play_frags.PlayTogetherJobsTest.text;
import static com.welvevan.yeyan.ui.play_frags.PlayTogetherJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import app.provider.CityInfo;
import app.provider.LocationUtils;
import backend.BackendServer;

import com.google.gson.JsonObject;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.order_package.PackageDetailActivity;
import com.welvevan.yeyan.ui.activity.store_detail.StoreDetailActivity;
import com.welvevan.yeyan.ui.activity.store_detail.VenueDriver;
import com.welvevan.yeyan.ui.activity.order_package.PackageOrderShoppingCartActivity;
import com.welvevan.yeyan.ui.activity.order_package_group.PackageGroupOrderPreActivity;
import com.welvevan.yeyan.ui.activity.order_pay.OrderPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * Booking at a venue: a table with drinks and a coupon (J19) and a package as a group outing
 * split AA (J21) at one reached from the Play tab's "start an activity" button, a package with a
 * coupon (J20) at one reached from the Home tab; each order taken to the pay screen (J22), where
 * WeChat Pay finds no WeChat app and the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingJobsTest {

    @Test
    public void bookTableWithDrinksAndCoupon() {
        // venue signs in member 1001 and returns the detail screen only once its booking button is
        // visible, which is the button book taps.
        NormalOrderPredetermineActivity book = book(venue(1001));
        add(book, "A区卡座", R.id.iv_pre_orderSet_item_add);
        tap(book, R.id.rb_predetermine_wine);
        add(book, "百威啤酒 | 打", R.id.iv_pre_orderSet_item_add);
        add(book, "百威啤酒 | 打", R.id.iv_pre_orderSet_item_add);
        // 648 is the booking screen's total for one table plus two taps on the same drink row, so
        // each tap on add counts one more of that drink.
        assertEquals("648", text(book, R.id.tv_predetermine_money));
        tap(book, R.id.tv_predetermine_goBuy);
        // With no time picked, the screen stops at this toast and starts nothing, so the time is
        // picked only after this check.
        assertEquals("请选择预订时间", ShadowToast.getTextOfLatestToast());
        pickTomorrow(book, R.id.ll_predetermine_time);
        tap(book, R.id.tv_predetermine_goBuy);

        NormalOrderPreSelectActivity confirm = (NormalOrderPreSelectActivity) AppDriver.next(book);
        // The coupon count arrives from the server after the screen opens, so the test waits for
        // it instead of reading it at once.
        AppDriver.waitFor(() -> "1 张券可用".equals(text(confirm, R.id.tv_predetermineDetail_voucher)));
        tap(confirm, R.id.tv_predetermineDetail_voucher);
        choose(confirm, "满300减50");
        // 648 less the 50 of the chosen coupon gives 598.0, which the pay screen below shows as
        // 598.
        assertEquals("598.0", text(confirm, R.id.tv_predetermineDetail_shifuMoney));
        tap(confirm, R.id.tv_predetermineDetail_pay);

        OrderPayActivity pay = (OrderPayActivity) AppDriver.next(confirm);
        AppDriver.waitFor(() -> pay.orderResult != null);
        assertEquals("598", text(pay, R.id.tv_money));
        tap(pay, R.id.cbTv_weixin);
        // Pay is tapped only after the WeChat choice has set payChannel, so the tap acts on that
        // channel.
        AppDriver.waitFor(() -> pay.payChannel != null);
        tap(pay, R.id.tv_pay);
        JsonObject order = BackendServer.store().find("orders", "orderNo", pay.orderNo);
        // With no WeChat app found, the order stays at status 1 on the server, and its two goods
        // lines are the table and the drink.
        assertEquals("1", order.get("orderStatus").getAsString());
        assertEquals(5000, order.get("saleAmt").getAsInt());
        assertEquals(2, order.getAsJsonArray("orderGoodsList").size());

        // the same confirmation sent again: its coupon went to the first order, and the server says so
        tap(confirm, R.id.tv_predetermineDetail_pay);
        // next consumes the pay screen that the second tap started, and the server's refusal comes
        // back as a toast.
        AppDriver.next(confirm);
        // String.valueOf turns a null latest toast into the text "null", so the wait keeps polling
        // instead of throwing.
        AppDriver.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("优惠券不可用"));
    }

    @Test
    public void buyPackageWithCoupon() {
        // Here member 1302 reaches the package from the Home tab through VenueDriver rather than
        // from the Play tab.
        AppDriver.signIn(1302);
        StoreDetailActivity store = VenueDriver.openStore();
        PackageDetailActivity detail = openPackage(store);
        tap(detail, R.id.tv_orderSetDetail_goBuy);
        PackageOrderShoppingCartActivity cart = (PackageOrderShoppingCartActivity) AppDriver.next(detail);
        AppDriver.waitFor(() -> "1张券可用".equals(text(cart, R.id.tv_preSet_voucher)));
        tap(cart, R.id.tv_preSet_voucher);
        choose(cart, "8.8折券");
        // The 8.8 discount coupon takes the 399 package to 399 × 0.88 = 351.12.
        assertEquals("351.12", text(cart, R.id.tv_preSet_money));
        pickTomorrow(cart, R.id.tv_root_storeIn_time);
        tap(cart, R.id.tv_preSet_goBuy);

        OrderPayActivity pay = (OrderPayActivity) AppDriver.next(cart);
        AppDriver.waitFor(() -> pay.orderResult != null);
        assertEquals("351.12", text(pay, R.id.tv_money));
        JsonObject order = BackendServer.store().find("orders", "orderNo", pay.orderNo);
        assertEquals(2, order.get("orderType").getAsInt());
        // payAmt is stored in hundredths, so the 351.12 shown becomes 35112 here.
        assertEquals(35112, order.get("payAmt").getAsInt());
    }

    @Test
    public void startPackageOutingSplitAa() {
        PackageDetailActivity detail = openPackage(venue(1001));
        // The group button passes through the same cart screen as a plain purchase before it
        // reaches the group form.
        tap(detail, R.id.tv_orderSetDetail_goGroup);

        PackageOrderShoppingCartActivity cart = (PackageOrderShoppingCartActivity) AppDriver.next(detail);
        AppDriver.waitFor(() -> "399".equals(text(cart, R.id.tv_preSet_money)));
        tap(cart, R.id.tv_preSet_goBuy);
        // The cart will not go on without an arrival time, just as the booking screen will not go
        // on without a booking time.
        assertEquals("请先选择到店时间", ShadowToast.getTextOfLatestToast());
        pickTomorrow(cart, R.id.tv_root_storeIn_time);
        tap(cart, R.id.tv_preSet_goBuy);

        PackageGroupOrderPreActivity group = (PackageGroupOrderPreActivity) AppDriver.next(cart);
        AppDriver.waitFor(() -> "399".equals(text(group, R.id.tv_preSet_money)));
        tap(group, R.id.tv_preSet_goBuy);
        // An empty group name stops the form with this toast.
        assertEquals("请先填写组团名称", ShadowToast.getTextOfLatestToast());
        type(group, R.id.edt_root_order_group_groupName, "周六K歌局");
        // One tap on the minus button leaves 2 people, and the plus button then makes 3, which the
        // server stores as maxNum.
        tap(group, R.id.iv_root_order_group_des);
        assertEquals("2", text(group, R.id.tv_root_order_group_num));
        tap(group, R.id.iv_root_order_group_add);
        tap(group, R.id.rb_root_order_group_aa);
        // AA splits the 399 over the 3 people: 399 / 3 = 133 each, which is sent as payAmt 13300.
        assertEquals("133", text(group, R.id.tv_preSet_money));
        tap(group, R.id.tv_preSet_goBuy);

        OrderPayActivity pay = (OrderPayActivity) AppDriver.next(group);
        AppDriver.waitFor(() -> pay.orderResult != null);
        JsonObject order = BackendServer.store().find("orders", "orderNo", pay.orderNo);
        // The order carries the id of the group it started, and that id leads to the stored group
        // record.
        JsonObject outing = BackendServer.store().find("groups", "groupId", order.get("groupId").getAsInt());
        assertEquals("周六K歌局", outing.get("groupName").getAsString());
        assertEquals(3, outing.get("maxNum").getAsInt());
        assertEquals(2, outing.get("groupWay").getAsInt());
        assertEquals(13300, order.get("payAmt").getAsInt());
    }

    /** Drinks alone book nothing: the screen asks for a table and turns back to the tables. */
    @Test
    public void bookingNeedsATable() {
        AppDriver.signIn(1001);
        NormalOrderPredetermineActivity book = book(VenueDriver.openStore());
        tap(book, R.id.rb_predetermine_wine);
        add(book, "百威啤酒 | 打", R.id.iv_pre_orderSet_item_add);
        pickTomorrow(book, R.id.ll_predetermine_time);
        // Only drinks are in the cart, so the pay tap opens the no-table dialog instead of the
        // confirmation screen.
        tap(book, R.id.tv_predetermine_goBuy);
        assertNotNull(AppDriver.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您还没有选择位置，无法进行预订"));
        press("确定");
        // Confirming the dialog moves the pager back to page 0, the tables, and no screen has been
        // started.
        assertEquals(0, book.binding.viewPager.getCurrentItem());
        assertNull(shadowOf(book).getNextStartedActivity());
    }

    /** The confirmation screen created again, as after a rotation, still loads the order. */
    @Test
    public void confirmationCreatedAgainKeepsTheOrder() {
        NormalOrderPredetermineActivity book = book(venue(1001));
        add(book, "A区卡座", R.id.iv_pre_orderSet_item_add);
        pickTomorrow(book, R.id.ll_predetermine_time);
        tap(book, R.id.tv_predetermine_goBuy);
        // Going on past the dialog that the pay tap shows lets the booking screen start the
        // confirmation screen.
        press("继续");
        // The confirmation screen is built from the very intent the booking screen started, so it
        // gets the same extras the app would pass.
        ActivityController<NormalOrderPreSelectActivity> confirm = Robolectric.buildActivity(
                NormalOrderPreSelectActivity.class, shadowOf(book).getNextStartedActivity()).setup();
        // recreate destroys the activity and builds it again with the same intent and saved state,
        // as a configuration change does.
        confirm.recreate();
        AppDriver.waitFor(() -> confirm.get().preOrderDetail != null);
        // The one goods line is the single table added above.
        assertEquals(1, confirm.get().preOrderDetail.getOrderGoodsList().size());
    }

    /** From the launcher: the Play tab's start-an-activity button (the city found from the position), a venue near the member, its detail. */
    static Activity venue(int memberId) {
        // The app reads this saved position back to pick the city and the nearby venues that the
        // release screen lists.
        CityInfo here = new CityInfo();
        here.setCity("成都市");
        here.setLat("30.6571");
        here.setLng("104.0817");
        LocationUtils.saveLocation(AppDriver.app(), here);
        MainActivity1 main = playTab(memberId);
        tap(main, R.id.iv_hd_floatBtn_l3);
        // The button starts its screen only after some asynchronous work, so the test waits before
        // calling next.
        AppDriver.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity release = AppDriver.next(main);
        AppDriver.waitFor(() -> show(release, "夜宴酒吧(春熙路店)") != null);
        View card = show(release, "夜宴酒吧(春熙路店)");
        // The venue name sits in a child view, and climbing the parents finds the first ancestor
        // with a click listener, which is the card.
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        Activity store = AppDriver.next(release);
        // book taps this button, and the button shows only once the venue's detail has loaded.
        AppDriver.waitFor(() -> store.findViewById(R.id.tv_preOrder).getVisibility() == View.VISIBLE);
        return store;
    }

    /** The venue's package, opened from its row in the venue's package list. */
    static PackageDetailActivity openPackage(Activity store) {
        // add climbs from the package name to the row that holds its order button.
        add(store, "双人欢唱套餐", R.id.tv_storeSet_item_pre);
        PackageDetailActivity detail = (PackageDetailActivity) AppDriver.next(store);
        AppDriver.waitFor(() -> show(detail, "双人欢唱套餐") != null);
        return detail;
    }

    /** Picks the coupon with this name on the coupon screen the given one opened, and returns to it. */
    static void choose(Activity from, String name) {
        // Robolectric does not run the screen that was asked for, so the coupon screen is started
        // by hand from that request.
        Intent asked = shadowOf(from).getNextStartedActivity();
        CouponActivity coupons = AppDriver.start(asked);
        View coupon = show(coupons, name);
        // The climb reaches the coupon's row, whose check box picks the coupon, so the name must
        // sit inside such a row.
        while (coupon.getId() != R.id.ll_storeVoucherGot_bg) {
            coupon = (View) coupon.getParent();
        }
        coupon.findViewById(R.id.cbTv_storeVoucherGot_get).performClick();
        // The coupon screen's result is handed back to the asking screen by hand, and the loop is
        // then idled so that screen applies the coupon.
        shadowOf(from).receiveResult(asked, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        AppDriver.idle();
    }

    /** Taps the given button in the list row that shows this text. */
    static void add(Activity activity, String name, int button) {
        AppDriver.waitFor(() -> show(activity, name) != null);
        View row = show(activity, name);
        // findViewById also matches the view itself and its children, so the climb stops at the
        // nearest ancestor holding the button, which is the row of this text.
        while (row.findViewById(button) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(button).performClick();
        AppDriver.idle();
    }

    /** The venue's booking screen, opened from its detail. */
    static NormalOrderPredetermineActivity book(Activity store) {
        tap(store, R.id.tv_preOrder);
        return (NormalOrderPredetermineActivity) AppDriver.next(store);
    }

    /** Opens the time picker and confirms the first time of the next day. */
    static void pickTomorrow(Activity activity, int id) {
        tap(activity, id);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag("options1")).setValue(1);
        press("确定");
    }
}
