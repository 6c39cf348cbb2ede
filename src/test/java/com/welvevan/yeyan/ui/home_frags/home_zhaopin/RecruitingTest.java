/*
 * Follows a member applying for a venue's job from the Home tab's job ads. apply goes ad, venue
 * jobs, application form and stores the jobs screen in detail for later checks. choose picks an
 * item from the popup a field opens. The tests fill, validate and send the form, then read the
 * resulting jobCandidates rows from the backend store. The second test seeds an earlier
 * application so the form comes prefilled and is sent without a new photo.
 */
package com.welvevan.yeyan.ui.home_frags.home_zhaopin;

import static com.welvevan.yeyan.AppDriver.findText;
import static com.welvevan.yeyan.ui.home_frags.HomeDriver.openHome;
import static com.welvevan.yeyan.ui.home_frags.HomeDriver.openPage;
import static com.welvevan.yeyan.ui.home_frags.HomeDriver.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.NumberPicker;

import app.ui.dialog.PhoneListDialog;
import backend.BackendServer;

import com.google.gson.JsonObject;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.store_detail.VenueDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecruitingTest {

    /**
     * Set by apply, so a test can look at the venue's job list after the form has opened.
     */
    private static ZhaoPinDetailActivity detail;

    /** From the Home tab's job ads to a venue's jobs and the application form of one. */
    private static YingpinJobActivity apply(MainActivity1 main, int job) {
        // The fifth home tab lists job ads; row 0 is the venue whose jobs are opened.
        View ads = openPage(main, R.id.tab_rl5, HomeZhaoPinFrag.class);
        assertTrue(findText(row(ads, 0), "夜宴酒吧(春熙路店)") != null);
        row(ads, 0).findViewById(R.id.tv_zhaopin_storeItem_seeDetail).performClick();
        detail = (ZhaoPinDetailActivity) AppDriver.next(main);
        RecyclerView jobs = detail.binding.headerBar.recyclerView;
        // The job's row must be bound before its apply button can be clicked.
        AppDriver.waitFor(() -> jobs.findViewHolderForAdapterPosition(job) != null);
        jobs.findViewHolderForAdapterPosition(job).itemView.findViewById(R.id.tv_item_job_yingpin).performClick();
        YingpinJobActivity form = (YingpinJobActivity) AppDriver.next(detail);
        // Lets the form run its start-up requests, such as a prefill, before it is returned.
        AppDriver.idle();
        return form;
    }

    /**
     * Opens the field's popup, then taps the row holding the item in the latest popup window.
     */
    private static void choose(YingpinJobActivity form, View field, String item) {
        field.performClick();
        AppDriver.idle();
        VenueDriver.tapRow(findText(shadowOf(form.getApplication()).getLatestPopupWindow().getContentView(), item));
        AppDriver.idle();
    }

    /**
     * Every application row the member has in the store, in store order; the tests read them by
     * index.
     */
    private static List<JsonObject> applications(int memberId) {
        return BackendServer.store().where("jobCandidates", c -> c.get("memberId").getAsInt() == memberId);
    }

    /** J59: a job ad, the resume with a photo from the album, sent; the form stops at an empty name. */
    @Test
    public void applyForJob() throws Exception {
        MainActivity1 main = openHome();
        YingpinJobActivity form = apply(main, 0);
        assertEquals("调酒师", form.binding.tvJobName.getText().toString());
        // A full back press, down then up, asks before leaving, so the form stays open behind a
        // dialog until cancel dismisses it.
        form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(form.isFinishing());
        findText(AppDriver.shownDialog(), "取消").performClick();
        // Saving with an empty name stops at the first check and shows a toast.
        form.binding.tvSave.performClick();
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());

        form.binding.etName.setText("李小夜");
        choose(form, form.binding.tvSex, "女");
        form.binding.etPhone.setText("13800000001");
        form.binding.tvBirthday.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag("options1")).setValue(22);
        findText(picker.getWindow().getDecorView(), "确定").performClick();
        choose(form, form.binding.tvEducate, "大专");
        form.binding.etIntroduce.setText("会调鸡尾酒");
        form.binding.tvSave.performClick();
        // With every text field filled, the avatar check is the one that stops the save.
        assertEquals("请添加头像图片", ShadowToast.getTextOfLatestToast());

        form.binding.ivAvatar.performClick();
        AppDriver.idle();
        // The photo source dialog opens the album picker for a result.
        VenueDriver.tapRow(findText(PhoneListDialog.dialog.getWindow().getDecorView(), "相册选择"));
        File photo = new File(form.getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 40 JPEG in the cache directory stands for the photo picked from the album.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getAbsolutePath());
        // The picker's result returns the picked path under "SELECTED_PHOTOS".
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
        form.binding.tvSave.performClick();
        // The success layout appears only once the upload and the application have both gone
        // through.
        AppDriver.waitFor(() -> form.binding.successLayout.getVisibility() == View.VISIBLE);

        // Index 0 is this member's first application, for the job at position 0, which has id 1.
        JsonObject sent = applications(1001).get(0);
        assertEquals(1, sent.get("jobId").getAsInt());
        // The item "女" is sent as gender 0.
        assertEquals(0, sent.get("gender").getAsInt());
        assertEquals("大专", sent.get("userEdu").getAsString());
        assertTrue(sent.get("barthday").getAsString().startsWith(String.valueOf(java.time.LocalDate.now().getYear() - 22)));
        assertFalse(sent.get("userPhoto").getAsString().isEmpty());
    }

    /** The last resume fills the next application, which goes without a new upload; a job applied for stays applied. */
    @Test
    public void nextApplicationReusesTheResume() {
        // A previous application for job 1 with an uploaded photo path, which the next form should
        // reuse.
        JsonObject resume = new JsonObject();
        resume.addProperty("memberId", 1601);
        resume.addProperty("storeId", 1);
        resume.addProperty("jobId", 1);
        resume.addProperty("gender", 1);
        for (String[] f : new String[][]{{"userName", "王小夜"}, {"contactPhone", "13800000001"}, {"barthday", "1998-05-01"},
                {"userEdu", "本科"}, {"introduce", "三年调酒经验"}, {"userPhoto", "upload/me.jpg"}}) {
            resume.addProperty(f[0], f[1]);
        }
        BackendServer.store().insert("jobCandidates", resume);
        MainActivity1 main = openHome(1601);
        // Position 1 is chosen because the job at position 0 is already applied for.
        YingpinJobActivity form = apply(main, 1);
        View applied = detail.binding.headerBar.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // The apply button of a job the member has applied for is disabled.
        assertFalse(applied.findViewById(R.id.tv_item_job_yingpin).isEnabled());
        AppDriver.waitFor(() -> "王小夜".contentEquals(form.binding.etName.getText()));
        // The stored gender 1 is shown back as "男".
        assertEquals("男", form.binding.tvSex.getText().toString());
        // Saving goes straight through, with no photo picked, because the reused resume already
        // has one.
        form.binding.tvSave.performClick();
        AppDriver.waitFor(() -> form.binding.successLayout.getVisibility() == View.VISIBLE);
        assertEquals(2, applications(1601).get(1).get("jobId").getAsInt());
        // The new application, at index 1 after the seeded one, carries the earlier photo path
        // unchanged.
        assertEquals("upload/me.jpg", applications(1601).get(1).get("userPhoto").getAsString());
    }
}
