package com.welvevan.yeyan.wxapi;

import android.os.Bundle;

import lib.share.social.weixin.view.WxCallbackActivity;

import com.merchant.yeyan.R;

public class WXEntryActivity extends WxCallbackActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
    }
}
