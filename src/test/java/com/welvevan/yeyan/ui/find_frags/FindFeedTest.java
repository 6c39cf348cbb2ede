package com.welvevan.yeyan.ui.find_frags;

import static com.welvevan.yeyan.AppDriver.findText;
import static com.welvevan.yeyan.AppDriver.waitFor;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FindFeedTest {

    @Test
    public void feedShowsPosts() {
        AppDriver.signIn(1001);
        Activity main = AppDriver.start(new android.content.Intent(AppDriver.app(), com.welvevan.yeyan.ui.activity.MainActivity1.class));
        main.findViewById(R.id.rl_tab3).performClick();
        View root = main.getWindow().getDecorView();
        waitFor(() -> findText(root, "周五晚上九点，老地方见！") != null);
        System.out.println(AppDriver.tree(root));
    }
}
