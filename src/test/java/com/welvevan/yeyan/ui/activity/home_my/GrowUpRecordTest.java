/*
 * Opens the level rules from the My tab, follows the top-right action to the growth record, and
 * checks its three entries with signed amounts.
 */
package com.welvevan.yeyan.ui.activity.home_my;

import static com.welvevan.yeyan.ui.activity.login.AccountJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.fragment.MyFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Level rules from the My tab, and the growth record they lead to (newest first, losses in their sign). */
@RunWith(RobolectricTestRunner.class)
public class GrowUpRecordTest {

    @Test
    public void levelRulesLeadToTheGrowthRecord() {
        Activity main = MyFragmentTest.myTab();
        tap(main, R.id.tv_myFrag_seeLevelRules);
        Activity rules = AppDriver.next(main);
        assertEquals("积分规则", ((TextView) rules.findViewById(R.id.tv_top_title)).getText().toString());
        tap(rules, R.id.tv_top_send);
        Activity record = AppDriver.next(rules);
        RecyclerView list = record.findViewById(R.id.rv_recommend);
        // Waits until the adapter is set and holds three entries.
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // A RecyclerView creates row views only during layout, so it is measured and laid out to a
        // 1080 by 1920 area before its texts are searched.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertNotNull(AppDriver.findText(list, "-200"));
        assertNotNull(AppDriver.findText(list, "+2500"));
        // Child 0 is the top row, so the refund deduction must be the newest entry.
        assertNotNull(AppDriver.findText(list.getChildAt(0), "退款扣除"));
    }
}
