/*
 * Covers My cars: the single seeded car in the list, then a new car that is filled in, given an
 * album photo through the picker, saved and checked in the backend store. layout gives a
 * RecyclerView a real size so its rows exist, and galleryPhoto puts a JPEG where the picker finds
 * pictures. The test removes the row it added before it ends.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_car;

import static com.welvevan.yeyan.ui.activity.login.AccountJobsTest.tap;
import static com.welvevan.yeyan.ui.activity.login.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.fragment.MyFragmentTest;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/** My cars: the list, and a new car certified with a photo from the album. */
@RunWith(RobolectricTestRunner.class)
public class MyCarsTest {

    /**
     * RecyclerView creates its rows only in a layout pass, which nothing runs here. Measuring at
     * exactly 1080 by 1920 and laying out at that size makes the rows exist for findText and
     * getChildAt.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** A photo the host's gallery holds. */
    public static File galleryPhoto(String name) throws IOException {
        // mkdirs covers a Pictures folder that does not exist yet. The photo is a blank 64 by 48
        // bitmap saved as JPEG at quality 90.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File photo = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    @Test
    public void addACarWithAPhoto() throws IOException {
        galleryPhoto("car.jpg");
        Activity main = MyFragmentTest.myTab();
        tap(main, R.id.rl_myFrag_mycars);
        Activity cars = AppDriver.next(main);
        RecyclerView list = cars.findViewById(R.id.rv_myCars_carList);
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layout(list);
        assertNotNull(AppDriver.findText(list, "川A88888"));
        assertEquals(View.GONE, cars.findViewById(R.id.rl_myCars_add1).getVisibility());

        tap(cars, R.id.rl_myCars_add2);
        Activity add = AppDriver.next(cars);
        tap(add, R.id.tvRight_edit_topbar);
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edt_mycar_no, "川A12345");
        type(add, R.id.edt_mycar_pinpai, "奥迪");
        type(add, R.id.edt_mycar_xinghao, "A6L");
        RecyclerView photos = add.findViewById(R.id.rv_mycar_list);
        layout(photos);
        photos.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        AppDriver.idle();
        AppDriver.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册选择").performClick();
        // The request intent is kept because the picker's result has to be handed back by hand
        // against it, which is done once the picker finishes.
        Intent ask = shadowOf(add).peekNextStartedActivityForResult().intent;
        Activity picker = AppDriver.next(add);
        // The grid is reached by position, as the second child of the content view's first child,
        // so a change to the picker's layout breaks this path.
        GridView grid = (GridView) ((android.view.ViewGroup) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        grid.performItemClick(null, 0, 0);
        // With one item picked, the done button reads 完成(1/3).
        AppDriver.findText(picker.getWindow().getDecorView(), "完成(1/3)").performClick();
        shadowOf(add).receiveResult(ask, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        AppDriver.idle();
        tap(add, R.id.tvRight_edit_topbar);
        AppDriver.waitFor(add::isFinishing);

        // Of member 1001's car rows, the last is taken as the one just saved, which is stored with
        // authStatus 1.
        List<JsonObject> mine = BackendServer.store().where("carAuths", c -> c.get("memberId").getAsInt() == 1001);
        JsonObject car = mine.get(mine.size() - 1);
        assertEquals("川A12345", car.get("carPlateNo").getAsString());
        assertEquals(1, car.getAsJsonArray("imageList").size());
        assertEquals(1, car.get("authStatus").getAsInt());
        // Pausing and resuming the cars screen makes it load its list again, which brings the
        // count to 2.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(cars);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(cars);
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, cars.findViewById(R.id.rl_myCars_add2).getVisibility());
        // Removing the added row leaves the seeded car alone in the store.
        BackendServer.store().table("carAuths").remove(car);
    }
}
