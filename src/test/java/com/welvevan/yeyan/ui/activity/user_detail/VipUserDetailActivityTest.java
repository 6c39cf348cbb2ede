/*
 * Opens a reviewer's profile from the first review on a venue's detail and follows them. It then
 * works the per-user settings screen, where following is toggled off and back on and blacklisting
 * goes through a confirm dialog. Each step waits on a label's text because the change lands only
 * after the server replies.
 */
package com.welvevan.yeyan.ui.activity.user_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.databinding.GoodsDetailBinding;
import app.ui.dialog.MessageDialog;

import com.caldador.library.rvlib.ViewHolder;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.store_detail.StoreDetailActivity;
import com.welvevan.yeyan.ui.activity.store_detail.VenueDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipUserDetailActivityTest {

    /** J17: a reviewer's profile, follow, then the per-user settings: unfollow, blacklist. */
    @Test
    public void memberProfileAndSettings() {
        AppDriver.signIn(1001);
        StoreDetailActivity store = VenueDriver.openStore();
        AppDriver.waitFor(() -> store.binding.firstList.findViewHolderForAdapterPosition(0) != null);
        GoodsDetailBinding review = (GoodsDetailBinding) ((ViewHolder) store.binding.firstList.findViewHolderForAdapterPosition(0)).getBinding();
        review.avatarImage.performClick();
        VipUserDetailActivity member = (VipUserDetailActivity) AppDriver.next(store);
        AppDriver.waitFor(() -> "城南小王".contentEquals(member.binding.tvLabelTwo.getText()));
        // The subtitle joins address, age and star sign with "|".
        assertEquals("地址:成都市|26岁|射手座", member.binding.tvSubtitle.getText().toString());

        member.binding.tvLabelOne.performClick();
        AppDriver.waitFor(() -> "已关注".contentEquals(member.binding.tvLabelOne.getText()));

        member.binding.ivLeft.performClick();
        VipInfoSettingActivity settings = (VipInfoSettingActivity) AppDriver.next(member);
        // The settings screen offers "取消关注" because the member followed just before.
        AppDriver.waitFor(() -> "取消关注".contentEquals(settings.binding.firstText.getText()));
        settings.binding.firstText.performClick();
        AppDriver.waitFor(() -> "关注".contentEquals(settings.binding.firstText.getText()));
        // A second tap follows again, so the toggle is checked in both directions.
        settings.binding.firstText.performClick();
        AppDriver.waitFor(() -> "取消关注".contentEquals(settings.binding.firstText.getText()));

        settings.binding.checkedItemText.performClick();
        // Blacklisting asks for confirmation first, and "确定" sends the request.
        AppDriver.findText(MessageDialog.dialog.getWindow().getDecorView(), "确定").performClick();
        AppDriver.waitFor(() -> "加入黑名单成功".equals(ShadowToast.getTextOfLatestToast()));
        // The switch shows as checked only once the success reply has come back.
        AppDriver.waitFor(() -> settings.binding.checkedItemText.isChecked());
        assertTrue(settings.binding.checkedItemText.isChecked());
    }
}
