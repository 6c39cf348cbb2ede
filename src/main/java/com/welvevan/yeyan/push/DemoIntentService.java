package com.welvevan.yeyan.push;

import android.content.Context;

import app.util.cache2.SpUtils;

import com.igexin.sdk.GTIntentService;

/**
 * 个推推送服务：App 注册后，个推把本机的 clientid 交给这里，存为请求头 DEVICE_PUSH_ID 使用的 geTui_giuid
 */
public class DemoIntentService extends GTIntentService {

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        SpUtils.putString2(context, "geTui_giuid", clientid);
    }
}
