package com.welvevan.yeyan.ui.home_frags;

import static com.welvevan.yeyan.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.merchant.yeyan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J35: the staff home's orders to grab, grabbed and refused, and an order consumed by its code. */
@RunWith(RobolectricTestRunner.class)
public class StaffOrdersTest {

    static final String BOOKING = "20240601190000150101", PACKAGE = "20240601190500150102";

    @Test
    public void staffGrabsRefusesAndConsumesOrders() {
        signIn(2001);
        Activity main = next(launch());
        View home = main.findViewById(R.id.ll_4tab).getRootView();
        waitFor(() -> containing(home, "2030-06-01") != null);

        click(within(row(containing(home, "2030-06-01")), "抢单"));
        click(findText(dialog(), "确定"));
        waitFor(() -> "接单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(containing(home, "2030-06-01"));

        click(within(row(containing(home, "双人欢唱套餐")), "拒绝"));
        click(findText(dialog(), "暂不营业"));
        click(findText(dialog(), "确定"));
        waitFor(() -> "已拒绝接单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("21", order(PACKAGE).get("orderStatus").getAsString());

        click(home.findViewById(R.id.tab_rl3));
        waitFor(() -> containing(home, "双人欢唱套餐") != null);
        click(within(row(containing(home, "双人欢唱套餐")), "查看详情"));
        Activity refused = next(main);
        waitFor(() -> findText(refused.getWindow().getDecorView(), "拒绝原因：暂不营业") != null);

        click(home.findViewById(R.id.tab_rl2));
        waitFor(() -> containing(home, "2030-06-01") != null);
        click(within(row(containing(home, "2030-06-01")), "查看详情"));
        Activity grabbed = next(main);
        waitFor(() -> findText(grabbed.getWindow().getDecorView(), "管家已接单") != null);
        click(findText(grabbed.getWindow().getDecorView(), "联系客户"));
        waitFor(() -> shadowOf(grabbed).peekNextStartedActivity() != null);
        assertEquals("阿杰管家|小夜", shadowOf(grabbed).getNextStartedActivity().getStringExtra("title"));

        // at the venue the customer shows the order's code, the staff scans it and consumes the order
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(home.findViewById(R.id.ll_home_scanner));
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("result", "{\"code\":\"" + BOOKING + "\",\"scene\":\"1\"}"));
        Activity consume = next(main);
        View detail = consume.getWindow().getDecorView();
        waitFor(() -> findText(detail, BOOKING) != null);
        click(findText(detail, "核销订单"));
        click(findText(dialog(), "确定"));
        waitFor(() -> "核销订单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("6", order(BOOKING).get("orderStatus").getAsString());
    }

    static com.google.gson.JsonObject order(String orderNo) {
        return BackendServer.store().find("orders", "orderNo", orderNo);
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static void click(View view) {
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /** The list row that holds the view. */
    static View row(View view) {
        assertNotNull(view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static View within(View root, String text) {
        return findText(root, text);
    }

    /** The first visible text view whose text contains the part, or null. */
    static View containing(View root, String part) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = containing(((ViewGroup) root).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
