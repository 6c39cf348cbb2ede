/*
 * Stand-in for UMeng share's WeChat callback activity (com.umeng.socialize.weixin.view), part of
 * the UMeng share stand-in. WeChat starts the app's wxapi.WXEntryActivity, which extends it, to
 * report a share; as the share stand-in sends nothing anywhere, no report ever comes, and it is a
 * plain Activity.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
