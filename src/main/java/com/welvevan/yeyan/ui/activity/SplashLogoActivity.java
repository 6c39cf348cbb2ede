/*
 * Full-screen launch screen that forwards to the next activity. onCreate finishes at once when
 * this activity is not the task root, and otherwise applies the immersive flags. onResume then
 * opens MainActivity1 when App.instance.isNewUser() returns true and LoginActivity otherwise,
 * finishing itself either way.
 */
package com.welvevan.yeyan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import app.util.DateUtils;
import shared.app.base.util.DeviceUtils;
import app.util.cache2.SpUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;

/**
 * 启动logo页面全屏
 */
public class SplashLogoActivity extends AppCompatActivity {

    /**
     * 全屏布局的基础标志
     */
    private static final int BASE_UI_FLAG = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LOW_PROFILE;

    /**
     * 隐藏状态栏和导航栏的沉浸式标志
     */
    private static final int BASE_UI_IMMERSIVE_FLAG =
            View.SYSTEM_UI_FLAG_FULLSCREEN
                // 隐藏底部导航栏
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                // 与隐藏导航栏搭配使用，用户交互后系统栏会再次自动隐藏
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    public View fullscreenView;

    /**
     * Set to this activity in onCreate and used as the Intent source in onResume and in the
     * runnable.
     */
    public Context context;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_logo);
        //当前activity压栈检测
        if (!isTaskRoot()) {
            finish();
            return;
        }
        fullscreenView = findViewById(R.id.fullscreen_content);
        // Combines both flag sets: a stable layout drawn behind hidden status and navigation bars,
        // in sticky immersive mode.
        fullscreenView.setSystemUiVisibility(BASE_UI_FLAG | BASE_UI_IMMERSIVE_FLAG);
        context=this;
    }

    private Handler  handleableOfDelay=new Handler();
    private Runnable runnableOfDelay = new Runnable() {
        @Override
        public void run() {
            //判断appversion和本地保存的是否一致，不一致则设置SpUtils.putObject(context, "isPlayedSplashPager", "no");
            String currentAppVersion= DeviceUtils.getVersionName(App.instance);
            String localAppVersion=SpUtils.getString2(App.instance,"localAppVersion");
            // A stored version that differs from the current one resets the splash flag to "no";
            // with none stored, the current version is saved and the flag is left unchanged.
            if(localAppVersion!=null && !localAppVersion.isEmpty())
            {
                if (!localAppVersion.equals(currentAppVersion))
                {
                    SpUtils.putObject(context, "isPlayedSplashPager", "no");
                }
            }
            else
                SpUtils.putString2(App.instance, "localAppVersion", currentAppVersion);
            String isPlayedSplashPager = SpUtils.getString2(context, "isPlayedSplashPager");
            String splashPlayDay = SpUtils.getString2(context, "splashPlayDay");
            String currentDay = DateUtils.getCurrentDay();
            // Goes straight to MainActivity1 only when the splash was already played ("ok") on the
            // day DateUtils.getCurrentDay() returns; any other case opens SplashVideoActivity.
            if (splashPlayDay.equals(currentDay)
                    && TextUtils.equals(isPlayedSplashPager, "ok")) {
                startActivity(new Intent(context, MainActivity1.class));
                finish();
            } else {
                startActivity(new Intent(context, SplashVideoActivity.class));
                finish();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if(App.instance.isNewUser()) {
            startActivity(new Intent(context, MainActivity1.class));
            finish();
        }else{
            startActivity(new Intent(context, LoginActivity.class));
            finish();
        }
    }


}
