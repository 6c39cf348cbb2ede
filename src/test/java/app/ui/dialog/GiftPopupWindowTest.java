package app.ui.dialog;
// j16test

import static com.welvevan.yeyan.ui.find_frags.CircleDriver.await;
import static com.welvevan.yeyan.ui.find_frags.CircleDriver.feed;
import static com.welvevan.yeyan.ui.find_frags.CircleDriver.findTab;
import static com.welvevan.yeyan.ui.find_frags.CircleDriver.press;
import static com.welvevan.yeyan.ui.find_frags.CircleDriver.row;
import static com.welvevan.yeyan.ui.find_frags.CircleDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.util.cache2.SpUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.MainActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sending a virtual gift to a post (J42). */
@RunWith(RobolectricTestRunner.class)
public class GiftPopupWindowTest {

    @Test
    public void giveGiftToPost() {
        // the coins the My tab last showed member 1601
        SpUtils.putFloat2(AppDriver.app(), "myWallet", 100f);
        MainActivity1 main = findTab(1601);

        RecyclerView recommended = feed(main, 0);
        View post = row(await(recommended, "新买的裙子好看吗？"));
        String before = ((TextView) post.findViewById(R.id.tv_friendCircle_giftCount)).getText().toString();
        tap(post.findViewById(R.id.rl_friendCircle_gift));
        GiftPopupWindow popup = (GiftPopupWindow) shadowOf(AppDriver.app()).getLatestPopupWindow();
        AppDriver.waitFor(() -> AppDriver.findText(popup.contentView, "香槟") != null);
        assertNotNull(AppDriver.findText(popup.contentView, "剩余100去玩币"));

        tap(row(AppDriver.findText(popup.contentView, "香槟")));
        assertNotNull(AppDriver.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本次消费需要支付20去玩币\n确认支付吗？"));
        press("确认");
        AppDriver.waitFor(() -> !popup.isShowing());
        assertEquals("赠送成功！", ShadowToast.getTextOfLatestToast());
        View sent = row(await(recommended, "新买的裙子好看吗？"));
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), ((TextView) sent.findViewById(R.id.tv_friendCircle_giftCount)).getText());
    }
}
