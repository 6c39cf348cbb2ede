package com.welvevan.yeyan.ui.activity.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import backend.BackendServer;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Live rooms (no screen opens the list): the list, and starting my own room hands its push address. */
@RunWith(RobolectricTestRunner.class)
public class LiveListTest {

    @Test
    public void listAndStartMyRoom() {
        AppDriver.signIn(1001);
        LiveListActivity live = AppDriver.start(new Intent(AppDriver.app(), LiveListActivity.class));
        RecyclerView list = live.findViewById(R.id.recyclerView);
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        // A RecyclerView creates row views only on layout, so the list is measured and laid out at
        // 1080×1920 before its rows can be searched for text.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertNotNull(AppDriver.findText(list, "小夜的直播间"));

        ((View) AppDriver.findText(list, "小夜的直播间").getParent()).performClick();
        AppDriver.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("rtmp://"));
        assertEquals("1", BackendServer.store().find("liveRooms", "roomId", 1).get("liveStatus").getAsString());

    }
}
