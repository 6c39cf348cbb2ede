/*
 * Staff member 2001 looks a customer up by phone on the wine record screen and fills in a deposit,
 * and each refused case is checked by its toast. recordScreen opens the record screen from the My
 * tab, and depositFor searches a phone and returns the deposit screen that opens. Photos come back
 * through results fed straight to the screen, one as an album list and one as a camera path.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_cunjiu;

import static com.welvevan.yeyan.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.ablum.Material;
import com.welvevan.yeyan.ui.activity.MainActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** J33: staff look a customer up by phone and deposit the customer's wine with a photo. */
@RunWith(RobolectricTestRunner.class)
public class WineDepositTest {

    @Test
    public void staffDepositsACustomersWine() throws Exception {
        Activity deposit = depositFor("13800001203");
        View screen = deposit.getWindow().getDecorView();
        waitFor(() -> findText(screen, "城南小王") != null);
        tap(findText(screen, "开始存酒"));
        tap(findText(screen, "确认存酒"));
        assertEquals("请输入酒水名称", ShadowToast.getTextOfLatestToast());

        ((EditText) deposit.findViewById(R.id.et_save_wine_name)).setText("百龄坛17年");
        ((EditText) deposit.findViewById(R.id.et_wine_deposit_num)).setText("3000000000");
        tap(deposit.findViewById(R.id.iv_save_wine_photo));
        tap(findText(shownDialog(), "相册图片"));
        // The file holds only four bytes; later the test checks just that the stored image name
        // contains wine.jpg.
        File photo = new File(app().getCacheDir(), "wine.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        Material picked = new Material();
        picked.setFilePath(photo.getPath());
        ArrayList<Material> album = new ArrayList<>();
        album.add(picked);
        // The album's answer is delivered with request code 1234 and a selectAlbums list holding
        // one Material.
        shadowOf(deposit).receiveResult(shadowOf(deposit).getNextStartedActivityForResult().intent, 1234,
                new Intent().putParcelableArrayListExtra("selectAlbums", album));

        Thread.sleep(1000); // the button drops a second tap within 1 s (by the wall clock)
        tap(findText(screen, "确认存酒"));
        assertEquals("请输入酒水数量", ShadowToast.getTextOfLatestToast());
        ((EditText) deposit.findViewById(R.id.et_wine_deposit_num)).setText("2");
        // Another one-second wait, since the tap before it opened a new window.
        Thread.sleep(1000);
        tap(findText(screen, "确认存酒"));
        waitFor(() -> findText(shownDialog(), "存酒成功") != null);
        JsonObject locker = BackendServer.store().find("memberLockers", "goodsName", "百龄坛17年");
        assertEquals(1203, locker.get("memberId").getAsInt());
        assertEquals(2, locker.get("goodsNum").getAsInt());
        assertTrue(locker.get("goodsImage").getAsString().contains("wine.jpg"));
    }

    @Test
    public void unknownPhoneAndOpenedBottleWithoutStateAreReported() {
        // An unknown number is answered by a toast.
        Activity record = recordScreen();
        ((EditText) record.findViewById(R.id.pet_wine_record)).setText("13811112222");
        tap(record.findViewById(R.id.tv_search_btn));
        waitFor(() -> "未查询到该用户".equals(ShadowToast.getTextOfLatestToast()));

        Activity deposit = depositFor("13800001203");
        View screen = deposit.getWindow().getDecorView();
        tap(findText(screen, "开始存酒"));
        ((EditText) deposit.findViewById(R.id.et_save_wine_name)).setText("剩半瓶的干邑");
        // A capacity option is chosen and a camera photo given, but no bottle state, so the save
        // stops at the state check.
        tap(deposit.findViewById(R.id.rbt_wine_deposit_select_capacity));
        tap(deposit.findViewById(R.id.iv_save_wine_photo));
        tap(findText(shownDialog(), "手机拍摄"));
        shadowOf(deposit).receiveResult(shadowOf(deposit).getNextStartedActivityForResult().intent, 1000,
                new Intent().putExtra("path", new File(app().getCacheDir(), "bottle.jpg").getPath()));
        tap(findText(screen, "确认存酒"));
        assertEquals("请选择酒水状态", ShadowToast.getTextOfLatestToast());
    }

    static Activity recordScreen() {
        signIn(2001);
        MainActivity1 main = (MainActivity1) next(launch());
        main.switchTab(4);
        idle();
        tap(main.findViewById(R.id.rl_myFrag_myjiuka));
        return next(main);
    }

    /**
     * The lookup answers in the background, so this waits until the search has started the next
     * screen and then returns that screen.
     */
    static Activity depositFor(String phone) {
        Activity record = recordScreen();
        ((EditText) record.findViewById(R.id.pet_wine_record)).setText(phone);
        tap(record.findViewById(R.id.tv_search_btn));
        waitFor(() -> shadowOf(record).peekNextStartedActivity() != null);
        return next(record);
    }
}
