/*
 * Drives the album flow for member 2001 from the My tab: avatar, profile, edit screen, photo grid,
 * a dialog choice, the album picker and back, then saves and checks the backend store. The host's
 * media store is replaced by a provider whose one cursor holds a single photo file. The photos
 * screen starts the picker for a result, and the test delivers the picker's result to it through
 * receiveResult. The new memberAlbums row is found by excluding a snapshot taken before, then
 * removed.
 */
package com.welvevan.yeyan.ui.ablum;

import static com.welvevan.yeyan.ui.activity.login.AccountJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.MatrixCursor;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.config.AppResources;
import backend.BackendServer;

import com.google.gson.JsonObject;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.home_my.my_car.MyCarsTest;
import com.welvevan.yeyan.ui.fragment.MyFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Album photos of my profile: picked from the host's media store in the album picker, uploaded and kept. */
@RunWith(RobolectricTestRunner.class)
public class AlbumJobsTest {

    /**
     * RecyclerView adds its item views only during layout, so each grid gets an exact 1080 by 1920
     * px pass before getChildAt(0) is read.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void pickAlbumPhotoFromTheMediaStore() throws IOException {
        File photo = MyCarsTest.galleryPhoto("party.jpg");
        MatrixCursor media = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.ImageColumns.SIZE, MediaStore.Images.ImageColumns.MINI_THUMB_MAGIC});
        byte[] path = (photo.getPath() + "\0").getBytes(StandardCharsets.UTF_8);
        media.addRow(new Object[]{path, photo.getName(), photo.length(), "1"});
        // the host's media store holds the photo
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            // Only the external images URI gets the cursor, and any other query returns null.
            @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
                return uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) ? media : null;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues v) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });

        // Snapshot of all album rows, so the rows this test adds can be told apart afterwards.
        List<JsonObject> before = BackendServer.store().where("memberAlbums", a -> true);
        // Granted before the walk starts, so the storage permissions are already held when the
        // picker opens.
        shadowOf(AppDriver.app()).grantPermissions(AppResources.storagePermissions);
        Activity main = MyFragmentTest.myTab(2001);
        tap(main, R.id.riv_myFrag_avatar);
        Activity profile = AppDriver.next(main);
        tap(profile, R.id.iv_root_right);
        Activity edit = AppDriver.next(profile);
        // The images row is tapped only once the edit screen shows a nickname, that is, after its
        // profile data has arrived.
        AppDriver.waitFor(() -> ((android.widget.TextView) edit.findViewById(R.id.tv_myEdit_nickName)).getText().length() > 0);
        tap(edit, R.id.ll_myEdit_imgs);
        Activity photos = AppDriver.next(edit);
        RecyclerView grid = photos.findViewById(R.id.rv_my_editInfo_list);
        layout(grid);
        grid.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        AppDriver.idle();
        AppDriver.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册图片").performClick();
        AppDriver.idle();
        // Peeked, so the intent stays queued for next(). receiveResult later uses this intent to
        // match the request the photos screen made.
        Intent ask = shadowOf(photos).peekNextStartedActivityForResult().intent;
        Activity picker = AppDriver.next(photos);
        RecyclerView list = picker.findViewById(R.id.rv_album_list);
        layout(list);
        list.getChildAt(0).findViewById(R.id.item_album_picker_ivFourth).performClick();
        tap(picker, R.id.tv_album_right);
        shadowOf(photos).receiveResult(ask, 1234, shadowOf(picker).getResultIntent());
        AppDriver.idle();
        tap(photos, R.id.tvRight_edit_topbar);
        // The save counts as done once the photos screen is finishing.
        AppDriver.waitFor(photos::isFinishing);
        List<JsonObject> album = BackendServer.store().where("memberAlbums", a -> a.get("memberId").getAsInt() == 2001 && !before.contains(a));
        assertEquals(1, album.size());
        assertTrue(album.get(0).get("imageName").getAsString().contains("/files/"));
        // The added rows are taken out of the store again so that later tests see the album as it
        // was.
        BackendServer.store().table("memberAlbums").removeAll(album);
    }
}
