/*
 * Walks member 1001 from the My tab to the venues where they store drinks, into one venue's
 * drinks, and onto a drink's pickup screen, whose code, amount, state and QR image are checked.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_cunjiu;

import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.open;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.opened;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.press;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.show;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.waitShow;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J32: the member's stored drinks by venue, and the pickup code of one of them. */
@RunWith(RobolectricTestRunner.class)
public class StoredDrinksJobTest {

    @Test
    public void storedDrinksAndPickupCode() {
        MainActivity1 main = OrderDriver.myTab(1001);
        MyJiuKaLocationListActivity venues = open(main, R.id.rl_myFrag_myjiuka);
        press(waitShow(venues, "夜宴酒吧(春熙路店)"));
        MyJiuKaListActivity drinks = (MyJiuKaListActivity) opened(venues);
        waitShow(drinks, "芝华士12年");
        assertNotNull(show(drinks, "剩余数量：半瓶"));
        press(show(drinks, "芝华士12年"));
        MyTiJiuQRActivity pickup = (MyTiJiuQRActivity) opened(drinks);
        // The code and its label form one text, joined by two tab characters.
        assertNotNull(show(pickup, "验证码\t\t00100001"));
        assertNotNull(show(pickup, "剩余数量：3瓶"));
        assertNotNull(show(pickup, "商品状态：未开封"));
        // A BitmapDrawable in the QR view shows that an image was rendered into it.
        assertTrue(pickup.binding.qrImage.getDrawable() instanceof BitmapDrawable);
    }
}
