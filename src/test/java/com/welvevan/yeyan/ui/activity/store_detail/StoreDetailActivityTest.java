/*
 * Covers one visit to a venue's detail screen, step by step on the same activity: the album pager,
 * a review like, the intro screen, calling, map navigation and sharing. Each step acts on the
 * detail's views and then reads what it produced through the shadow activity, a shown dialog or
 * the latest toast. Order matters because getNextStartedActivity consumes the started intent, so
 * each check reads its own step's intent right after that step.
 */
package com.welvevan.yeyan.ui.activity.store_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import app.databinding.GoodsDetailBinding;
import app.ui.dialog.MessageDialog;
import app.ui.dialog.PhoneListDialog;

import com.caldador.library.rvlib.ViewHolder;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.ablum.ShowVideoActivity;
import com.welvevan.yeyan.ui.ablum.VideoFragmen;
import com.welvevan.yeyan.utils.ImgPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreDetailActivityTest {

    /** J14: a venue's details, album, reviews, intro, call, navigation and share. */
    @Test
    public void viewVenue() {
        AppDriver.signIn(1001);
        StoreDetailActivity store = VenueDriver.openStore();
        View root = store.getWindow().getDecorView();
        // Waiting for a review's text makes sure the review list has loaded before its first row
        // is used.
        AppDriver.waitFor(() -> AppDriver.findText(root, "音乐很棒，小美管家服务周到") != null);
        assertEquals(VenueDriver.STORE, store.binding.countText.getText().toString());
        assertNotNull(AppDriver.findText(root, "小美管家"));

        // the album's video page plays in the full-screen player
        store.binding.pager.setCurrentItem(store.binding.pager.getAdapter().getCount() - 1);
        AppDriver.idle();
        VideoFragmen video = (VideoFragmen) ((ImgPagerAdapter) store.binding.pager.getAdapter()).getItem(store.binding.pager.getCurrentItem());
        assertEquals(View.VISIBLE, video.binding.videoPlayer.getVisibility());
        video.binding.videoPlayer.textureViewContainer.performClick();
        assertEquals(ShowVideoActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());

        // liking a review counts one more
        GoodsDetailBinding review = (GoodsDetailBinding) ((ViewHolder) store.binding.firstList.findViewHolderForAdapterPosition(0)).getBinding();
        // The like count is read before the tap, so the wait can look for that count plus one.
        int likes = Integer.parseInt(review.shopText.getText().toString());
        review.thumbSix.performClick();
        // contentEquals compares against the CharSequence the view holds without converting it
        // first.
        AppDriver.waitFor(() -> String.valueOf(likes + 1).contentEquals(review.shopText.getText()));

        // the intro with its tags and traffic notes
        store.binding.distanceText.performClick();
        StoreIntroduceActivity intro = (StoreIntroduceActivity) AppDriver.next(store);
        AppDriver.waitFor(() -> AppDriver.findText(intro.getWindow().getDecorView(), "电音") != null);
        assertNotNull(AppDriver.findText(intro.getWindow().getDecorView(), "地铁2号线春熙路站B口"));

        // call: the number, confirmed, goes to the dialer
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.INTERNET);
        store.findViewById(R.id.tv_storeDetail_phone).performClick();
        // The call goes through a confirming dialog, and its "确定" leads to an ACTION_CALL with the
        // venue's number.
        AppDriver.findText(MessageDialog.dialog.getWindow().getDecorView(), "确定").performClick();
        Intent call = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:028-86660001", call.getDataString());

        // navigate: a map app that is not there says so; once installed it gets the route
        store.binding.fullAddressText.performClick();
        AppDriver.idle();
        VenueDriver.tapRow(AppDriver.findText(PhoneListDialog.dialog.getWindow().getDecorView(), "跳转高德地图"));
        // Robolectric's package manager starts with no map app installed, so the first try ends at
        // this toast.
        assertEquals("请先安装高德地图客户端", ShadowToast.getTextOfLatestToast());
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Installing the map app's package makes the same row start a route intent.
        shadowOf(AppDriver.app().getPackageManager()).installPackage(amap);
        store.binding.fullAddressText.performClick();
        AppDriver.idle();
        VenueDriver.tapRow(AppDriver.findText(PhoneListDialog.dialog.getWindow().getDecorView(), "跳转高德地图"));
        // The destination coordinates and the encoded address form the query of the started URI.
        assertEquals("amapuri://route/plan/?dlat=30.657689&dlon=104.080989&dname=" + Uri.encode("成都市锦江区春熙路88号") + "&dev=0&t=0",
                shadowOf(store).getNextStartedActivity().getDataString());

        // share: the board offers WeChat and its moments; the share stand-in sends nothing
        store.binding.thirdImage.performClick();
        ShadowAlertDialog board = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("微信", board.getItems()[0].toString());
        assertEquals("微信朋友圈", board.getItems()[1].toString());
        board.clickOnItem(0);
        // Picking the first item, WeChat, starts no screen.
        assertNull(shadowOf(store).getNextStartedActivity());
    }
}
