/*
 * Bare fragment activity that only inflates the subconversationlist layout; any list behavior
 * comes from what that layout declares.
 */
package com.welvevan.yeyan.ui.activity.im;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.merchant.yeyan.R;

public class SubConversationListActivity extends FragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subconversationlist);
    }
}
