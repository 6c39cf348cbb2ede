/*
 * Exercises the My tab's profile jobs against the backend store: editing the staff member's
 * nickname and area, reading the member QR card, and sending feedback. text reads a TextView's
 * current text by id, and staff reads member 2001's row, so each check compares the screen or the
 * stored row with what was entered. The edit test writes its changed fields back at the end.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_infos;

import static com.welvevan.yeyan.ui.activity.login.AccountJobsTest.opened;
import static com.welvevan.yeyan.ui.activity.login.AccountJobsTest.tap;
import static com.welvevan.yeyan.ui.activity.login.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.fragment.MyFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My profile: edit nickname and area, the QR card, and feedback. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static JsonObject staff() {
        return BackendServer.store().find("members", "memberId", 2001);
    }

    /** The My tab's avatar opens the staff profile (this My page is the staff flavour), whose edit button opens the editor. */
    @Test
    public void editNicknameAndArea() {
        Activity main = MyFragmentTest.myTab(2001);
        tap(main, R.id.riv_myFrag_avatar);
        Activity profile = AppDriver.next(main);
        tap(profile, R.id.iv_root_right);
        Activity edit = AppDriver.next(profile);
        // The editor loads the profile in the background, so its nickname text is awaited before
        // any tap.
        AppDriver.waitFor(() -> "阿杰管家".equals(text(edit, R.id.tv_myEdit_nickName)));

        tap(edit, R.id.rl_myEdit_nickName);
        Activity nick = AppDriver.next(edit);
        type(nick, R.id.edt_my_editInfo_content, "夜猫子");
        tap(nick, R.id.tvRight_edit_topbar);
        AppDriver.waitFor(nick::isFinishing);
        assertEquals("夜猫子", staff().get("nickName").getAsString());

        tap(edit, R.id.rl_myEdit_area);
        // The area picker's default choice is confirmed as it is. The wait ends once the stored
        // province is no longer the seeded 四川省, and the screen must then show province and city
        // joined with no space.
        Dialog picker = ShadowDialog.getLatestDialog();
        AppDriver.findText(picker.getWindow().getDecorView(), "确定").performClick();
        AppDriver.waitFor(() -> !"四川省".equals(staff().get("province").getAsString()));
        String area = staff().get("province").getAsString() + staff().get("city").getAsString();
        AppDriver.waitFor(() -> area.equals(text(edit, R.id.tv_myEdit_area)));
        // Puts the seeded nickname, province and city back on member 2001's row.
        staff().addProperty("nickName", "阿杰管家");
        staff().addProperty("province", "四川省");
        staff().addProperty("city", "成都市");
    }

    @Test
    public void qrCardCarriesMyMemberId() throws Exception {
        Activity main = MyFragmentTest.myTab();
        tap(main, R.id.iv_myFrag_qr);
        Activity card = AppDriver.next(main);
        ImageView qr = card.findViewById(R.id.iv_myQR_qr);
        AppDriver.waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // getPixels fills the array row by row, with the bitmap's width as the stride. ZXing turns
        // those ARGB values into luminance, binarises them and decodes the QR text.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // The decoded content is passed as the message, so it is printed if the check fails. It
        // must carry code 1001 and scene 2.
        assertTrue(content, content.contains("\"code\":\"1001\"") && content.contains("\"scene\":\"2\""));
    }

    @Test
    public void feedbackIsSavedAndAnEmptyOneRefused() {
        Activity main = MyFragmentTest.myTab();
        tap(main, R.id.rl_myFrag_myadvices);
        Activity advice = AppDriver.next(main);
        assertEquals("意见反馈", text(advice, R.id.tvTitle_edit_topbar));
        tap(advice, R.id.tvRight_edit_topbar);
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());

        type(advice, R.id.edt_my_editInfo_content, "希望多一些周末活动");
        // The counter shows the characters typed against the 300 limit, so the nine-character text
        // gives 9/300.
        assertEquals("9/300", text(advice, R.id.tv_my_editInfo_nums));
        tap(advice, R.id.tvRight_edit_topbar);
        AppDriver.waitFor(advice::isFinishing);
        assertTrue(BackendServer.store().find("feedbacks", "feedbackContent", "希望多一些周末活动") != null);
    }
}
