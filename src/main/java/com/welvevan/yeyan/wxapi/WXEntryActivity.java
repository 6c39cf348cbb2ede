/*
 * Screen that WeChat callbacks are sent to; the inherited WXCallbackActivity receives them and
 * onCreate only adds a layout.
 */
package com.welvevan.yeyan.wxapi;

import android.os.Bundle;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

import com.merchant.yeyan.R;

public class WXEntryActivity extends WXCallbackActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
    }
}
