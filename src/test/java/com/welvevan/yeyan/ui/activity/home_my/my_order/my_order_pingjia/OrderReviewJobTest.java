/*
 * Reviews a status "6" copy of a seed order from the My tab's to-review entry, through the order
 * detail to the review form, then reads the saved row from the store's evaluations. review() keeps
 * a fixed order: store rating, a first submit that is refused, staff rating, text, the camera
 * choice in the photo dialog, the photo file, the camera result, the final submit and the wait for
 * the form to finish. The two tests differ only in the photo bytes: a small JPEG, or none.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_order.my_order_pingjia;

import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.open;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.opened;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.order;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.tap;
import static com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver.waitShow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.home_my.my_order.MyOrderListActivity;
import com.welvevan.yeyan.ui.activity.home_my.my_order.OrderDriver;
import com.welvevan.yeyan.ui.activity.huodong_detail.OrderDetailInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/** J28: a used order reviewed with stars, text and a photo taken, compressed and uploaded. */
@RunWith(RobolectricTestRunner.class)
public class OrderReviewJobTest {

    @Test
    public void reviewUsedOrderWithPhoto() throws Exception {
        String used = OrderDriver.newOrder("20240520210000140101", "6");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 64×48 bitmap compressed as JPEG at quality 90 gives bytes the compressor can read.
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        JsonObject saved = review(used, jpeg.toByteArray());
        // The level5 and water4 choices come back as storeGrade 5 and waiterGrade 4, and the
        // order's status moves from "6" to "99".
        assertEquals(5, saved.get("storeGrade").getAsInt());
        assertEquals(4, saved.get("waiterGrade").getAsInt());
        assertEquals("环境很好，音乐不错", saved.get("storeEvalContent").getAsString());
        assertEquals(1, saved.getAsJsonArray("imageUrl").size());
        assertEquals("99", order(used).get("orderStatus").getAsString());
    }

    /** A photo the compressor can't read (the camera left its file empty) is sent as it was taken. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void reviewWithUnreadablePhoto() throws Exception {
        // NATIVE graphics mode makes Robolectric decode images with real Android graphics, so the
        // empty file goes through the real decoder.
        JsonObject saved = review(OrderDriver.newOrder("20240520210000140101", "6"), new byte[0]);
        assertEquals(1, saved.getAsJsonArray("imageUrl").size());
    }

    /** Reviews the used order from the My tab with a photo taken, and returns the review saved. */
    private static JsonObject review(String used, byte[] photoBytes) throws Exception {
        MainActivity1 main = OrderDriver.myTab(1001);
        MyOrderListActivity orders = open(main, R.id.ll_myFrag_daipingjia);
        waitShow(orders.toReviewFrag.getView(), "去评价").performClick();
        OrderDetailInfoActivity detail = (OrderDetailInfoActivity) opened(orders);
        assertEquals(used, detail.orderNo);
        // Waits until the detail shows its review button before tapping it by id.
        waitShow(detail, "去评价");
        OrderPingjiaActivity review = open(detail, R.id.tv_order_waitPay_pingjia);

        tap(review, R.id.rb_order_pingjia_level5);
        tap(review, R.id.tvRight_edit_topbar);
        // A submit with only the store rating is refused with this toast.
        assertEquals("请选择满意度等级", ShadowToast.getTextOfLatestToast());
        tap(review, R.id.rb_order_pingjia_water4);
        ((EditText) review.findViewById(R.id.edt_order_pingjia_storeContent)).setText("环境很好，音乐不错");
        // press climbs from the cover image to its nearest clickable holder, which opens the photo
        // dialog.
        OrderDriver.press(review.binding.firstItem.ivCover);
        OrderDriver.tapDialog("手机拍摄");
        // The camera request's intent is kept because receiveResult needs it to route the result
        // back to this request.
        Intent camera = shadowOf(review).getNextStartedActivityForResult().intent;
        // The test writes the file the result points at, so photoBytes alone decide what the
        // compressor reads.
        File photo = new File(review.getCacheDir(), "table.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(photoBytes);
        }
        shadowOf(review).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("type", "camera").putExtra("path", photo.getPath()));
        tap(review, R.id.tvRight_edit_topbar);
        // The form finishing marks a successful submit; only then is the saved review read.
        AppDriver.waitFor(review::isFinishing);
        return BackendServer.store().find("evaluations", "orderNo", used);
    }
}
