/*
 * Decides at launch whether to show the splash screen or go straight to the main screen, and marks
 * the splash as seen. init fires an asynchronous token check, then reads the "isPlayedSplashPager"
 * flag: when it is "ok" the screen is skipped, otherwise two buttons and a countdown are set up.
 * onDestroy writes "ok" every time, so after one pass through this screen later launches take the
 * skip branch. The video view is paused and resumed with the activity lifecycle, and stopped when
 * the countdown ends and on destroy.
 */
package com.welvevan.yeyan.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import app.databinding.VideoPlayBinding;
import app.util.cache2.SpUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberComm;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;

public class SplashActivity extends BaseActivity<VideoPlayBinding> {


    public CountDownTimer countDownTimer;
    /**
     * Countdown length in ms: 30 × 60 × 1000 = 1,800,000, i.e. 30 minutes.
     */
    public int t = 30 * 60 * 1000;
    /**
     * Tick period in ms; onTick does nothing, so only onFinish has an effect.
     */
    public int countdownInterval = 1000;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void init() {
        // Runs whichever branch follows; its result only updates the stored token.
        checkToken3();

        String isPlayedSplashPager = SpUtils.getObject(this.context, "isPlayedSplashPager", String.class);
        if (isPlayedSplashPager != null
                && TextUtils.equals(isPlayedSplashPager, "ok")) {
            // When isNewUser() returns false, the stored login keys are removed before moving on.
            if (!App.instance.isNewUser()) {
                SpUtils.remove2(App.instance,"loginUserInfo");
                SpUtils.remove2(App.instance,"token");
                SpUtils.remove2(App.instance,"userPhone");
                SpUtils.remove2(App.instance,"isNewUser");
            }
            navigateTo(MainActivity1.class);
            finish();
        } else {
            initView();
            startCountdown(t);
        }
    }

    public void initView() {
        binding.pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(LoginActivity.class);
                finish();
            }
        });

        binding.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(MainActivity1.class);
                finish();
            }
        });
    }

    public void checkToken3() {
        HttpManager.getApi().checkToken()
                .compose(HttpManager.<HttpResult<String>>handleObservable(this))
                .subscribe(new HttpSubscriberComm<String>() {
                    @Override
                    public void onSuccess(HttpResult<String> value) {
                        // Any response code other than "2008" stores the body as the token in the
                        // "com.welvevan.yeyan.shareDataName" preferences, and commit writes it
                        // synchronously.
                        if (value.getRespCode().equals("2008")) {
                        } else {
                            SharedPreferences sharedPreferences = getSharedPreferences("com.welvevan.yeyan.shareDataName", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("token", value.getBody());
                            editor.commit();
                        }

                    }

                    @Override
                    public void onFailured(String msg) {

                    }
                });
    }

    /**
     * Catches and prints any exception from stopPlayback so teardown continues.
     */
    public final void stopVideoPlayback() {
        try {
            binding.videoView.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null)
            countDownTimer.cancel();
        stopVideoPlayback();
        // Written after super.onDestroy on every destroy, whether it follows a button tap, the
        // countdown or the skip branch.
        SpUtils.putObject(this.context, "isPlayedSplashPager", "ok");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.videoView.canPause())
            binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!binding.videoView.isPlaying())
            binding.videoView.resume();
    }


    public void startCountdown(long countdownDuration) {
        // When the timer ends, playback stops and the app moves to MainActivity1, the same target
        // as the play button.
        countDownTimer = new CountDownTimer(countdownDuration, countdownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                //播放结束跳转
                if (binding.videoView.canPause())
                    binding.videoView.pause();
                stopVideoPlayback();
                navigateTo(MainActivity1.class);
                finish();
            }
        };
        countDownTimer.start();
    }

}
