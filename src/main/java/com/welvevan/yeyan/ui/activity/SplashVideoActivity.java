/*
 * Shows a startup screen that loops a bundled video on a SurfaceView through a MediaPlayer. The
 * video is muted until the voice checkbox is ticked, and the screen leaves for the main or login
 * screen by button or when a timer ends. onCreate picks which buttons show from two stored values
 * (the last play day and a played flag), then builds the player and starts a 30-minute countdown.
 * Those values are written whenever the splash is stopped or the player released, so a later
 * launch on the same day offers only skip. The lifecycle methods share mediaPlayer and videoView:
 * the player is created in onCreate before onStart starts it, its display is attached only once
 * surfaceCreated fires, and onDestroy releases it and cancels the timer.
 */
package com.welvevan.yeyan.ui.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.util.DateUtils;
import app.util.cache2.SpUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;
import com.welvevan.yeyan.widgets.videoView.CustomVideoView;

import java.io.IOException;

public class SplashVideoActivity extends AppCompatActivity implements MediaPlayer.OnCompletionListener, SurfaceHolder.Callback {
    public CustomVideoView videoView;
    public MediaPlayer mediaPlayer;
    public CheckBox voiceCheckBox;
    public Button registerButton;
    public Button jumpOverButton;
    public Button justLookButton;
    public Context context;
    public SurfaceView surfaceView;
    public SurfaceHolder surfaceHolder;
    private Handler mHandler = new Handler();
    public CountDownTimer countDownTimer;//准备用来保存Countdowntimer对象
    public int tickInterval = 1000;//隔一秒运行一次onTick方法
    /**
     * 30 * 60 * 1000 = 1,800,000 ms is the full countdown that onCreate passes to startCountdown;
     * with tickInterval at 1000 that is up to 1,800 ticks, and onTick ignores them all.
     */
    public int durationMillis = 30 * 60 * 1000;
    @Override
    public void attachBaseContext(Context baseContext) {
        // Wraps the base context so that a request for AUDIO_SERVICE is answered by the
        // application context instead of this activity's; every other service name falls through
        // to the normal lookup.
        super.attachBaseContext(new ContextWrapper(baseContext){
            @Override
            public Object getSystemService(String name) {
                if(Context.AUDIO_SERVICE.equals(name))
                    return getApplicationContext().getSystemService(name);
                return super.getSystemService(name);
            }
        });
    }

    /**
     * Records today's date and the played flag that onCreate compares on the next launch, then
     * stops videoView. The flags are saved before stopping is tried, and an exception from
     * stopping is only logged. Called from the timer's onFinish and from onDestroy.
     */
    public final void stopSplashPlayback()
    {
        SpUtils.putString2(App.instance,"splashPlayDay", DateUtils.getToday());
        SpUtils.putString2(App.instance,"isPlayedSplashPager", "ok");
        try {
            videoView.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initView(){
        registerButton = (Button) findViewById(R.id.btn_splash_register);
        justLookButton = (Button) findViewById(R.id.btn_splash_justLook);
        jumpOverButton = (Button) findViewById(R.id.btn_splash_jumpOver);
        videoView = findViewById(R.id.vv_splash_player);
        surfaceView = (SurfaceView) findViewById(R.id.sv_start);
        voiceCheckBox = (CheckBox) findViewById(R.id.cb_splash_voice);
        // Unchecked matches the zero volume set in initPlayer, so the box and the sound start out
        // in agreement.
        voiceCheckBox.setChecked(false);
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored login details before opening LoginActivity, so the login
                // screen starts without the previous user's session data.
                SpUtils.remove2(App.instance, "loginUserInfo");
                SpUtils.remove2(App.instance, "token");
                SpUtils.remove2(App.instance, "userPhone");
                SpUtils.remove2(App.instance, "isNewUser");
                startActivity(new Intent(context, LoginActivity.class));
                finish();
            }
        });

        voiceCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Does nothing while mediaPlayer is null; otherwise checked sets both channels to
                // full volume (1) and unchecked sets them to 0.
                if(mediaPlayer != null) {
                    if (isChecked) {
                        mediaPlayer.setVolume(1, 1);
                    } else {
                        mediaPlayer.setVolume(0, 0);
                    }
                }
            }
        });
        // The look and skip buttons both open MainActivity1 and finish, so this screen does not
        // stay on the back stack.
        justLookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, MainActivity1.class));
                finish();

            }
        });

        jumpOverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, MainActivity1.class));
                finish();

            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);
        context = this;
        initView();
        videoView.setSystemUiVisibility(0x00001307);
        // Three cases: already played today gives skip only; otherwise a new user gives skip only;
        // otherwise look and register show and skip is GONE, taking no layout space. Example: if
        // splashPlayDay equals DateUtils.getToday() and the flag is "ok", the first branch wins
        // whatever isNewUser returns.
        String isPlayedSplashPager = SpUtils.getString2(App.instance,"isPlayedSplashPager");
        String splashPlayDay = SpUtils.getString2(App.instance,"splashPlayDay");
        if (splashPlayDay.equals(DateUtils.getToday()) && TextUtils.equals(isPlayedSplashPager, "ok")) {
            jumpOverButton.setVisibility(View.VISIBLE);
            justLookButton.setVisibility(View.INVISIBLE);
            registerButton.setVisibility(View.INVISIBLE);
        } else if (App.instance.isNewUser()) {
            jumpOverButton.setVisibility(View.VISIBLE);
            justLookButton.setVisibility(View.INVISIBLE);
            registerButton.setVisibility(View.INVISIBLE);
        } else {
            jumpOverButton.setVisibility(View.GONE);
            justLookButton.setVisibility(View.VISIBLE);
            registerButton.setVisibility(View.VISIBLE);
        }
        // initPlayer has to run here, before onStart, because onStart and onStop call mediaPlayer
        // without a null check.
        initPlayer();
        startCountdown(durationMillis);
    }

    //开始计时
    public void startCountdown(long previousTime) {
        // onTick does nothing with the remaining time. Only onFinish acts: it pauses videoView if
        // it can, saves the played flags and moves to MainActivity1. The timer is kept in
        // countDownTimer so that onDestroy can cancel it.
        countDownTimer = new CountDownTimer(previousTime, tickInterval) {
            @Override
            public void onTick(long l) {//l 参数是剩余时间
            }
            @Override
            public void onFinish() {
                if (videoView.canPause()) {
                    videoView.pause();
                }
                stopSplashPlayback();
                startActivity(new Intent(context, MainActivity1.class));
                finish();
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Order here: the flags are saved, the player is stopped and released, then the timer is
        // cancelled.
        stopSplashPlayback();
        releasePlayer();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView.canPause()) {
            videoView.pause();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts videoView only when it is not already playing, undoing the pause from onPause.
        if (!videoView.isPlaying()) {
            videoView.resume();
            videoView.start();
        }

    }

    @Override
    public void  onStart() {

        super.onStart();

        //启动播放

        if(!mediaPlayer.isPlaying())

            mediaPlayer.start();

    }

    @Override

    public void onStop() {

        super.onStop();

        mediaPlayer.pause(); //暂停播放

    }

    @Override

    public void surfaceCreated(SurfaceHolder surfaceholder) {

        // Video from mediaPlayer appears only after this callback hands it the surface; initPlayer
        // registers this activity as the callback before preparing.
        mediaPlayer.setDisplay(surfaceholder);

    }

    @Override

    public void surfaceChanged(SurfaceHolder surfaceholder, int format, int width, int height) {

    }

    @Override

    public void surfaceDestroyed(SurfaceHolder surfaceholder) {

    }

    public final void initPlayer() {
        surfaceHolder = surfaceView.getHolder();
        // Keep-screen-on holds the display awake while the surface is shown.
        surfaceHolder.addCallback(this);
        surfaceHolder.setKeepScreenOn(true);
        mediaPlayer = new MediaPlayer();


        mediaPlayer.setVolume(0, 0); // 设置音量为0
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {

            if (!mediaPlayer.isPlaying())

                mediaPlayer.start();

            }
        });

        try {
            // openRawResourceFd gives a descriptor into the packaged resource, so its offset and
            // length must be passed along. The descriptor is closed in finally once setDataSource
            // has run, whether or not that call throws.
            AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.start_hello);
            try {
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } finally {
                afd.close();
            }
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING); // 设置视频缩放方式
            mediaPlayer.setLooping(true);
            // Synchronous prepare on the main thread; looping repeats the clip until the player is
            // stopped, so the screen ends only through a button, the timer or destruction.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void releasePlayer() {
        // Writes the same day and flag as stopSplashPlayback, stops the player only if it is
        // playing, then releases it; mediaPlayer must not be used after this.
        SpUtils.putString2(App.instance,"splashPlayDay", DateUtils.getToday());
        SpUtils.putString2(App.instance,"isPlayedSplashPager", "ok");
        if(mediaPlayer.isPlaying()) {

            mediaPlayer.stop();
        }
        mediaPlayer.release();
    }
}
