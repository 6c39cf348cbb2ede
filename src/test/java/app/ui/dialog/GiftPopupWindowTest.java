/*
 * End-to-end tests of giving gifts, run under Robolectric against the backend store. Each test
 * signs a member in through the driver helpers, opens the gift popup from a circle post or a
 * private chat, picks a gift and goes through the confirmation dialog. Results are checked on the
 * popup, the latest toast, the post's gift count, the backend's gift orders and the coins the app
 * keeps under myWallet. The app, backend and preferences are shared between tests, so each test
 * sets the balance it relies on, either by writing myWallet directly or through withCoins.
 */
package app.ui.dialog;
// j16test

import static com.welvevan.yeyan.ui.find_frags.CircleDriver.await;
import static com.welvevan.yeyan.ui.find_frags.CircleDriver.feed;
import static com.welvevan.yeyan.ui.find_frags.CircleDriver.findTab;
import static com.welvevan.yeyan.ui.find_frags.CircleDriver.press;
import static com.welvevan.yeyan.ui.find_frags.CircleDriver.row;
import static com.welvevan.yeyan.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.provider.ProviderUtils;
import app.util.cache2.SpUtils;
import backend.BackendServer;

import com.google.gson.JsonObject;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.dataUtils.ProviderKinds;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.charge.ChargeMoneyActivity;

import io.rong.imkit.RongIM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Sending a virtual gift to a post or in chat (J42), and the coins a gift needs. */
@RunWith(RobolectricTestRunner.class)
public class GiftPopupWindowTest {

    @Test
    public void giveGiftToPost() {
        // the coins the My tab last showed member 1601
        SpUtils.putFloat2(AppDriver.app(), "myWallet", 100f);
        // The myWallet value written just before is what the popup shows as remaining coins, which
        // is why 剩余100去玩币 is expected below.
        MainActivity1 main = findTab(1601);

        RecyclerView recommended = feed(main, 0);
        View post = row(await(recommended, "新买的裙子好看吗？"));
        // The count is read before giving, so the later assertion can expect exactly one more
        // whatever the post started with.
        String before = ((TextView) post.findViewById(R.id.tv_friendCircle_giftCount)).getText().toString();
        tap(post.findViewById(R.id.rl_friendCircle_gift));
        GiftPopupWindow popup = (GiftPopupWindow) shadowOf(AppDriver.app()).getLatestPopupWindow();
        // The gift list arrives asynchronously, so the test waits for a known gift name to appear
        // before reading the popup.
        AppDriver.waitFor(() -> AppDriver.findText(popup.contentView, "香槟") != null);
        assertNotNull(AppDriver.findText(popup.contentView, "剩余100去玩币"));

        tap(row(AppDriver.findText(popup.contentView, "香槟")));
        // The price in the confirmation text ties the chosen gift to its cost: 20 coins against a
        // balance of 100.
        assertNotNull(AppDriver.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本次消费需要支付20去玩币\n确认支付吗？"));
        press("确认");
        // The popup closing shows that the app has handled the backend's answer.
        AppDriver.waitFor(() -> !popup.isShowing());
        assertEquals("赠送成功！", ShadowToast.getTextOfLatestToast());
        // The row is looked up again because the list may rebind its rows after the count changes.
        View sent = row(await(recommended, "新买的裙子好看吗？"));
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), ((TextView) sent.findViewById(R.id.tv_friendCircle_giftCount)).getText());
    }

    @Test
    public void giveGiftInChatFromCachedList() {
        MainActivity1 main = withCoins(1601);
        // what App.onCreate does for a member signed in (here it ran before the test signed in)
        App.cacheGiftList();
        // Waits until the gift cache is in the provider, since this test gives a gift from the
        // cached list.
        AppDriver.waitFor(() -> ProviderUtils.hasData(main, "local_system_gift", ProviderKinds.System_GiftInfo));
        RongIM.getInstance().startPrivateChat(main, "1001", "小夜");
        // The chat start is only requested, not run. The intent is resolved against the manifest
        // to get a concrete activity class for AppDriver.start.
        Intent link = shadowOf(main).getNextStartedActivity();
        ResolveInfo target = main.getPackageManager().resolveActivity(link, 0);
        Activity chat = AppDriver.start(link.setClassName(target.activityInfo.packageName, target.activityInfo.name));
        tap(AppDriver.findText(chat.getWindow().getDecorView(), "+"));
        tap(AppDriver.findText(chat.getWindow().getDecorView(), "礼物"));

        GiftPopupWindow popup = (GiftPopupWindow) shadowOf(AppDriver.app()).getLatestPopupWindow();
        tap(row(AppDriver.findText(popup.contentView, "玫瑰")));
        press("确认");
        AppDriver.waitFor(() -> !popup.isShowing());
        assertEquals("赠送成功！", ShadowToast.getTextOfLatestToast());
        // Gift orders are filtered by giver, receiver and giftType "4". The last match is this
        // test's order, because earlier runs may have added others.
        List<JsonObject> given = BackendServer.store().where("giftOrders", o -> o.get("fromId").getAsInt() == 1601
                && o.get("toId").getAsInt() == 1001 && o.get("giftType").getAsString().equals("4"));
        assertEquals(1, given.get(given.size() - 1).get("giftId").getAsInt());
    }

    /** A gift dearer than my coins asks me to charge; one costing all my coins may be given. */
    @Test
    public void giftDearerThanCoinsAsksToCharge() {
        MainActivity1 main = withCoins(1602);
        tap(main.findViewById(R.id.rl_tab3));
        View post = row(await(feed(main, 0), "三里屯的夜"));
        tap(post.findViewById(R.id.rl_friendCircle_gift));
        GiftPopupWindow popup = (GiftPopupWindow) shadowOf(AppDriver.app()).getLatestPopupWindow();
        // 30 is member 1602's balance as withCoins waited for it, shown in the popup.
        AppDriver.waitFor(() -> AppDriver.findText(popup.contentView, "剩余30去玩币") != null);

        tap(row(AppDriver.findText(popup.contentView, "皇冠")));
        // A gift priced above the 30-coin balance gets the charge prompt instead of the payment
        // confirmation.
        assertNotNull(AppDriver.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去玩币不足请去充值"));
        press("确认");
        Intent charge = shadowOf(main).getNextStartedActivity();
        assertEquals(ChargeMoneyActivity.class.getName(), charge.getComponent().getClassName());
        // getIntExtra falls back to 0 when the extra is absent, so a charge intent without
        // chargeScene fails this check.
        assertEquals(6, charge.getIntExtra("chargeScene", 0));

        tap(row(AppDriver.findText(popup.contentView, "蛋糕")));
        // A gift costing exactly the 30-coin balance still gets the payment confirmation, so a
        // price equal to the balance is allowed.
        assertNotNull(AppDriver.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本次消费需要支付30去玩币\n确认支付吗？"));
    }

    /** A gift the backend refuses, here one to my own post, is not taken as given. */
    @Test
    public void refusedGiftIsNotGiven() {
        MainActivity1 main = withCoins(1602);
        tap(main.findViewById(R.id.rl_tab3));
        tap(row(await(feed(main, 0), "新买的裙子好看吗？")).findViewById(R.id.rl_friendCircle_gift));
        GiftPopupWindow popup = (GiftPopupWindow) shadowOf(AppDriver.app()).getLatestPopupWindow();
        AppDriver.waitFor(() -> AppDriver.findText(popup.contentView, "剩余30去玩币") != null);
        tap(row(AppDriver.findText(popup.contentView, "玫瑰")));
        press("确认");
        // The test waits on the toast text itself, because the popup stays open and gives nothing
        // else to wait for.
        AppDriver.waitFor(() -> "不能给自己送礼物".equals(ShadowToast.getTextOfLatestToast()));
        // A refused gift leaves the popup open and the cached balance unchanged at 30.
        assertTrue(popup.isShowing());
        assertEquals(30f, SpUtils.getFloat2(AppDriver.app(), "myWallet"), 0f);
    }

    /** The member signed in from the launcher, once the My tab has kept the coins the backend counts. */
    static MainActivity1 withCoins(int memberId) {
        MainActivity1 main = findTab(memberId);
        tap(main.findViewById(R.id.rl_tab5));
        // The expected coins come from the member's balance in the backend store, so the wait ends
        // only when the app has cached exactly that value.
        float coins = BackendServer.store().find("members", "memberId", memberId).get("balance").getAsFloat();
        AppDriver.waitFor(() -> SpUtils.getFloat2(AppDriver.app(), "myWallet") == coins);
        return main;
    }
}
