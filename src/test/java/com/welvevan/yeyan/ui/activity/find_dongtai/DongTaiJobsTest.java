/*
 * Drives the friend-circle screens from member 1001's find tab against the backend. The flows are:
 * opening one's own post to comment, like, list likers and gifts and delete it; publishing a text
 * post with a follower-only setting, a chosen place and one photo; reading and answering
 * interaction messages until the badge clears; and liking another member's post twice. Screens
 * started by a tap are taken with AppDriver.next. Results of finished screens are delivered back
 * through returnTo or receiveResult, because Robolectric does not pass them on by itself.
 */
package com.welvevan.yeyan.ui.activity.find_dongtai;
// j16test

import static com.welvevan.yeyan.ui.find_frags.CircleDriver.await;
import static com.welvevan.yeyan.ui.find_frags.CircleDriver.feed;
import static com.welvevan.yeyan.ui.find_frags.CircleDriver.findTab;
import static com.welvevan.yeyan.ui.find_frags.CircleDriver.press;
import static com.welvevan.yeyan.ui.find_frags.CircleDriver.pull;
import static com.welvevan.yeyan.ui.find_frags.CircleDriver.row;
import static com.welvevan.yeyan.ui.find_frags.CircleDriver.show;
import static com.welvevan.yeyan.AppDriver.tap;
import static com.welvevan.yeyan.ui.find_frags.CircleDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import app.config.AppResources;

import com.amap.api.services.core.PoiItem;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.ablum.AlbumPickerActivity;
import com.welvevan.yeyan.ui.ablum.Material;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.locate.SearchLocationInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** A post and its comments, likes and gifts (J39), publishing one (J40), interaction messages (J41). */
@RunWith(RobolectricTestRunner.class)
public class DongTaiJobsTest {

    @Test
    public void openMyPostCommentLikeSeeGiftsAndDelete() {
        MainActivity1 main = findTab(1001);
        // The post's row is found by its text in feed(main, 0) and tapped to open the detail
        // screen.
        tap(row(await(feed(main, 0), "周末派对的合照")));
        DongTaiDetailActivity detail = (DongTaiDetailActivity) AppDriver.next(main);
        await(detail, "拍得真好");
        assertNotNull(show(detail, "小夜\t回复\t北漂小李：谢谢"));

        // Sending before anything is typed must be refused with the empty-comment toast. The send
        // after typing must succeed and show the new comment.
        tap(detail.findViewById(R.id.tv_send));
        assertEquals("不能发表空评论", ShadowToast.getTextOfLatestToast());
        type(detail, R.id.cedt_msg, "晚上见");
        tap(detail.findViewById(R.id.tv_send));
        AppDriver.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        await(detail, "晚上见");

        // One tap on the like area adds this member's like; the count then reads 2人点赞, and tapping
        // that count opens the list of likers.
        tap(detail.findViewById(R.id.rl_friendCircle_zan));
        tap(await(detail, "2人点赞"));
        ZanUserListActivity likers = (ZanUserListActivity) AppDriver.next(detail);
        assertNotNull(show(likers, "糖糖"));
        assertNotNull(show(likers, "小夜"));

        tap(detail.findViewById(R.id.tv_dongTai_detail_seeAll));
        DongTaiAllGiftActivity gifts = (DongTaiAllGiftActivity) AppDriver.next(detail);
        await(gifts, "送你一个礼物\t鸡尾酒");
        assertNotNull(show(gifts, "我收到的礼物"));

        // Deleting asks for confirmation in a dialog. The detail screen then finishes, and once
        // its result is given to main the post must leave the feed.
        tap(show(detail, "删除"));
        press("确认");
        AppDriver.waitFor(detail::isFinishing);
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        shadowOf(main).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        AppDriver.waitFor(() -> show(main, "周末派对的合照") == null);
    }

    @Test
    public void publishPhotoPostWithPlaceForFollowers() throws Exception {
        MainActivity1 main = findTab(1001);
        tap(main.findViewById(R.id.tv_find_release));
        ReleaseFriendsActivity release = (ReleaseFriendsActivity) AppDriver.next(main);
        // The empty draft is sent first, so the prompt toast is checked before any text, place or
        // photo is added.
        tap(release.findViewById(R.id.tv_top_send));
        AppDriver.waitFor(() -> "说点什么或者添加图片、视频吧".equals(ShadowToast.getTextOfLatestToast()));
        type(release, R.id.et_context, "今晚春熙路见");

        tap(release.findViewById(R.id.tv_setting));
        LimitSeeActivity limit = (LimitSeeActivity) AppDriver.next(release);
        // The second limit option must make the release screen show the follower-only label once
        // the limit screen's result is returned.
        tap(limit.findViewById(R.id.cb_limit2));
        tap(limit.findViewById(R.id.tv_top_send));
        returnTo(release, limit);
        assertNotNull(show(release, "关注我的人可见"));

        // Location permission is granted and a last known network position is set, so the place
        // picker has a position to search around.
        shadowOf(release.getApplication()).grantPermissions(AppResources.locationPermissions);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.6523);
        fix.setLongitude(104.0837);
        shadowOf((LocationManager) release.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        tap(release.findViewById(R.id.tv_location));
        SearchLocationInfoActivity place = (SearchLocationInfoActivity) AppDriver.next(release);
        // my position, then the places within 1 km of it
        AppDriver.waitFor(() -> place.adapter.getCount() == 3);
        assertEquals("四川省成都市锦江区中纱帽街8号", ((PoiItem) place.adapter.getItem(0)).getTitle());
        assertEquals("太古里", ((PoiItem) place.adapter.getItem(1)).getTitle());
        assertEquals("春熙路", ((PoiItem) place.adapter.getItem(2)).getTitle());
        // A keyword with no match empties the list, and sending with nothing chosen is refused
        // with a toast.
        type(place, R.id.et_search, "酒吧");
        tap(place.findViewById(R.id.tv_search_btn));
        AppDriver.waitFor(() -> place.adapter.getCount() == 0);
        tap(place.findViewById(R.id.tv_top_send));
        assertEquals("请选择位置", ShadowToast.getTextOfLatestToast());
        // No row is tapped here. With a single match left, sending returns that place, and the
        // release screen must show 太古里.
        type(place, R.id.et_search, "太古");
        tap(place.findViewById(R.id.tv_search_btn));
        AppDriver.waitFor(() -> place.adapter.getCount() == 1);
        tap(place.findViewById(R.id.tv_top_send));
        returnTo(release, place);
        assertNotNull(show(release, "太古里"));

        // The first album cell opens a dialog whose gallery row starts the album picker. The
        // picker itself is not run; its result is built here instead.
        tap(release.binding.rvAlbum.getChildAt(0).findViewById(R.id.item_album_picker_ivFirst));
        tap(row(AppDriver.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册图片")));
        Intent picker = shadowOf(release).getNextStartedActivity();
        assertEquals(AlbumPickerActivity.class.getName(), picker.getComponent().getClassName());
        // A real 64 by 48 JPEG is written to the cache dir, so the picked file path points to an
        // actual image file.
        File photo = new File(release.getCacheDir(), "party.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Material picked = new Material();
        picked.setFileType(6);
        picked.setFilePath(photo.getPath());
        ArrayList<Material> picks = new ArrayList<>();
        picks.add(picked);
        // The pick is delivered to the release screen with result code 1234 and the list under the
        // selectAlbums extra.
        shadowOf(release).receiveResult(picker, 1234, new Intent().putParcelableArrayListExtra("selectAlbums", picks));

        tap(release.findViewById(R.id.tv_top_send));
        AppDriver.waitFor(release::isFinishing);
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pausing and then resuming main comes before the feed check. The new post must then show
        // with its place and a visible picture frame.
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnResume(main);
        View post = row(await(feed(main, 0), "今晚春熙路见"));
        assertNotNull(AppDriver.findText(post, "太古里"));
        assertEquals(View.VISIBLE, post.findViewById(R.id.fr__friendCircle_pic).getVisibility());
    }

    @Test
    public void readAndAnswerInteractionMessages() {
        MainActivity1 main = findTab(1001);
        View badge = main.findViewById(R.id.tv_find_interaction_num);
        // The unread badge must show before the messages are opened, and it must be GONE after the
        // feed is pulled.
        AppDriver.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        tap(main.findViewById(R.id.tv_find_interaction));
        HuDongXiaoXiActivity messages = (HuDongXiaoXiActivity) AppDriver.next(main);
        View comment = row(await(messages, "好羡慕"));
        assertNotNull(AppDriver.findText(comment, "夜猫子"));
        // The like message is waited for only after tapping to see earlier messages.
        tap(await(messages, "查看更早的消息"));
        await(messages, "赞了你的动态");

        // The reply button is looked up inside the comment's row, so the answer goes to that
        // comment.
        tap(AppDriver.findText(comment, "回复"));
        type(messages, R.id.cedt_msg, "谢谢夸奖");
        tap(messages.findViewById(R.id.tv_send));
        AppDriver.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));

        tap(messages.findViewById(R.id.iv_root_back));
        AppDriver.waitFor(messages::isFinishing);
        // The pull acts on the feed's parent view; after it, the badge must become GONE.
        pull((View) feed(main, 0).getParent());
        AppDriver.waitFor(() -> badge.getVisibility() == View.GONE);
    }

    /** Another's post can't be deleted by me; liking it again takes my like back. */
    @Test
    public void othersPostHasNoDeleteAndSecondLikeTakesItBack() {
        MainActivity1 main = findTab(1001);
        tap(row(await(feed(main, 0), "新买的裙子好看吗？")));
        DongTaiDetailActivity detail = (DongTaiDetailActivity) AppDriver.next(main);
        // The like count is read only once its text ends with 人点赞.
        AppDriver.waitFor(() -> detail.binding.tagText.getText().toString().endsWith("人点赞"));
        // The delete button must be GONE on a post by another member.
        assertEquals(View.GONE, detail.binding.navBar.deleteText.getVisibility());
        String likes = detail.binding.tagText.getText().toString();
        // The count is the text with its three-character suffix cut off. For example, 5人点赞 gives
        // 5, so the two taps must show 6 and then 5 again.
        int before = Integer.parseInt(likes.substring(0, likes.length() - 3));

        tap(detail.binding.navBar.likeLayout);
        await(detail, (before + 1) + "人点赞");
        assertTrue(detail.binding.navBar.likeCheck.isChecked());
        tap(detail.binding.navBar.likeLayout);
        await(detail, before + "人点赞");
        assertFalse(detail.binding.navBar.likeCheck.isChecked());
    }

    /** The screen finished with a result: the one that started it gets it. */
    static void returnTo(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        // Hands the finished screen's result code and data to the caller the way onActivityResult
        // would receive them; idle then lets the caller act on them.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        AppDriver.idle();
    }
}
