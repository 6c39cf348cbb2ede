/*
 * Drives the report flow end to end under Robolectric: a private message from member 1704 puts a
 * chat in the list, and the test walks chat, settings, report types and report form. It then reads
 * the complaint that reached the backend store. The same flow runs again from group 4's settings.
 * The photo helper writes a small JPEG to the activity's cache and wraps it as the single album
 * pick handed back to the form as an activity result.
 */
package com.welvevan.yeyan.ui.activity.home_conversation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.gson.JsonObject;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.ablum.Material;

import backend.BackendServer;

import io.rong.imlib.ImServer;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /** J52: a member who wrote in a private chat is reported as a fraud, with a photo; an empty report is refused; a group is reported. */
    @Test
    public void reportAMemberWithAPhoto() throws Exception {
        // Member 1704 sends a private text to 1001, so the chat appears in 1001's list and its
        // text is what the next tap finds.
        ImServer.get().send("1704", Message.obtain("1001", Conversation.ConversationType.PRIVATE, TextMessage.obtain("先转我两百")));
        Activity main = ChatSteps.messagesTab(1001);
        ChatSteps.tap(main, "先转我两百");
        Activity chat = AppDriver.next(main);
        chat.findViewById(R.id.iv_root_right).performClick();
        Activity settings = AppDriver.next(chat);
        ChatSteps.tap(settings, "举报");
        Activity types = AppDriver.next(settings);
        ChatSteps.tap(types, "诈骗，托儿");

        Activity report = AppDriver.next(types);
        ChatSteps.tap(report, "提交");
        // Submitting before any text is entered must only raise this toast, since the same form is
        // used for the photo and text that follow.
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        report.findViewById(R.id.iv_photo).performClick();
        ChatSteps.confirm("相册图片");
        Intent picker = Shadows.shadowOf(report).getNextStartedActivity();
        // The picker never runs: its started intent is answered directly with RESULT_OK and the
        // one-item list from photo, under the selectAlbums extra.
        Shadows.shadowOf(report).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("selectAlbums", photo(report)));
        ChatSteps.input(report.getWindow().getDecorView()).setText("冒充管家要转账");
        // The counter counts characters: the seven just typed must show as 7 of a 200 limit.
        ChatSteps.text(report, "7/200");
        ChatSteps.tap(report, "提交");
        // Waits until the complaint reaches the store before confirming the dialog, so the reads
        // below find it.
        AppDriver.waitFor(() -> !BackendServer.store().where("complaints", c -> c.get("targetId").getAsString().equals("1704")).isEmpty());
        ChatSteps.confirm("确定");

        JsonObject complaint = BackendServer.store().find("complaints", "targetId", "1704");
        assertEquals("诈骗，托儿", complaint.get("complaintTitle").getAsString());
        // Scene 1 is what a report from a private chat records; the group report below must record
        // 3.
        assertEquals(1, complaint.get("complaintScene").getAsInt());
        assertEquals(1, complaint.getAsJsonArray("imageList").size());
        assertEquals(true, report.isFinishing());

        // a group, reported from its settings, is the complaint's target
        ImServer.get().send("1704", Message.obtain("4", Conversation.ConversationType.GROUP, TextMessage.obtain("这周读什么")));
        Activity group = ChatSteps.groupSettings(ChatSteps.messagesTab(1001), "这周读什么", "读书会");
        ChatSteps.tap(group, "举报");
        Activity groupTypes = AppDriver.next(group);
        ChatSteps.tap(groupTypes, "广告，营销");
        Activity groupReport = AppDriver.next(groupTypes);
        ChatSteps.input(groupReport.getWindow().getDecorView()).setText("群里发广告");
        ChatSteps.tap(groupReport, "提交");
        AppDriver.waitFor(() -> BackendServer.store().find("complaints", "targetId", "4") != null);
        assertEquals(3, BackendServer.store().find("complaints", "targetId", "4").get("complaintScene").getAsInt());
    }

    /**
     * Builds the album result the form expects: a 40 by 40 ARGB bitmap is compressed to JPEG at
     * quality 90 into evidence.jpg in the cache directory, and its absolute path goes into a
     * Material with file type 6.
     */
    private static ArrayList<Material> photo(Activity activity) throws Exception {
        File file = new File(activity.getCacheDir(), "evidence.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Material photo = new Material();
        photo.setFilePath(file.getAbsolutePath());
        photo.setFileType(6);
        ArrayList<Material> list = new ArrayList<>();
        list.add(photo);
        return list;
    }
}
