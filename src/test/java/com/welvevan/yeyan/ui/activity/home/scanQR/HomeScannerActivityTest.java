package com.welvevan.yeyan.ui.activity.home.scanQR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.user_detail.VipUserDetailActivity;
import com.welvevan.yeyan.ui.home_frags.HomeDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeScannerActivityTest {

    /** The scanner from the Home tab, a camera frame showing the code, its result back on the Home tab. */
    private static MainActivity1 scan(String code) throws Exception {
        MainActivity1 main = HomeDriver.openHome();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeDriver.home(main).getView().findViewById(R.id.ll_home_scanner).performClick();
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        HomeScannerActivity scanner = (HomeScannerActivity) AppDriver.next(main);
        // a preview frame (NV21: the luminance plane first) with the code in its middle
        android.hardware.Camera.Size size = scanner.camera.getParameters().getPreviewSize();
        int width = size.width, height = size.height;
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 0xFF);
        int side = Math.min(width, height) * 3 / 4, left = (width - side) / 2, top = (height - side) / 2;
        BitMatrix qr = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, side, side);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                frame[(y + top) * width + x + left] = qr.get(x, y) ? 0 : (byte) 0xFF;
            }
        }
        shadowOf(scanner.camera).invokePreviewCallback(frame);
        assertTrue(scanner.isFinishing());
        shadowOf(main).receiveResult(asked, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        AppDriver.idle();
        return main;
    }

    /** J13: a member's card scanned opens that member's profile. */
    @Test
    public void scanMemberCard() throws Exception {
        MainActivity1 main = scan("{\"code\":\"1203\",\"scene\":\"2\"}");
        VipUserDetailActivity member = (VipUserDetailActivity) AppDriver.next(main);
        AppDriver.waitFor(() -> "城南小王".contentEquals(member.binding.tvLabelTwo.getText()));
    }

    /** A code that is no member card, or a card number past any member id, opens nothing and says so. */
    @Test
    public void otherCodeIsNotRecognised() throws Exception {
        for (String code : new String[]{"https://example.com/", "{\"code\":\"99999999999\",\"scene\":\"2\"}"}) {
            MainActivity1 main = scan(code);
            assertEquals("无法识别的二维码", ShadowToast.getTextOfLatestToast());
            assertEquals(null, shadowOf(main).getNextStartedActivity());
        }
    }
}
