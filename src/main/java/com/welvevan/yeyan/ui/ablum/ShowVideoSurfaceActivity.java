/*
 * Plays the "videoUrl" extra in a platform VideoView with a MediaController, starting at once and
 * looping by restarting on completion. setupVideoPlayer wires the listeners and the source. An
 * error stops playback through stopVideoPlayback, which onDestroy also calls. onPause and onResume
 * pause and restart the view, and attachBaseContext routes audio service lookups to the
 * application context.
 */
package com.welvevan.yeyan.ui.ablum;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.MediaController;

import app.databinding.VideoBinding;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;

public class ShowVideoSurfaceActivity extends BaseActivity<VideoBinding> {
    public String videoUrl;

    @Override
    public void attachBaseContext(Context newBase) {
        // VideoView gets an AudioManager through its context. Serving AUDIO_SERVICE from the
        // application context keeps that manager from holding a reference to this activity after
        // it is destroyed.
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name))
                    return getApplicationContext().getSystemService(name);
                return super.getSystemService(name);
            }
        });
    }

    @Override
    public void initView() {
        binding.toolbarInclude.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbarInclude.titleText.setText("视频播放");

        if (getIntent().hasExtra("videoUrl"))
            videoUrl = getIntent().getStringExtra("videoUrl");
        if (getIntent().hasExtra("thumbImage"))
            getIntent().getStringExtra("thumbImage");
        setupVideoPlayer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_video_surface;
    }

    public final void setupVideoPlayer() {
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                binding.videoView.start();
            }
        });

        // Restarting on completion makes the video loop.
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                binding.videoView.start();
            }
        });

        binding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                stopVideoPlayback();
                // Returning true marks the error as handled, so VideoView shows no error dialog
                // and does not call the completion listener, which would otherwise restart
                // playback.
                return true;
            }
        });

        // Any exception while setting up the source is only printed, leaving the view without a
        // video.
        try {
            // MediaController 是视频控制组件
            MediaController mc = new MediaController(this);
            // 设置mediaController和视频播放组件VideoView关联
            binding.videoView.setMediaController(mc);
            //将视频文件 转换为uri
            Uri uri = Uri.parse(videoUrl);
            // 给VideoView传一个uri
            binding.videoView.setVideoURI(uri);
            // 获得焦点
            binding.videoView.requestFocus();

            // 设置VideoView监听
            binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    //开始渲染后让视频的背景为透明
                    mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                binding.videoView.setBackgroundColor(Color.TRANSPARENT);
                            }
                            return true;
                        }
                    });
                }
            });

            //自动播放
            binding.videoView.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exceptions from stopPlayback are printed and swallowed, so the error and destroy paths do
     * not throw from here.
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
        stopVideoPlayback();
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
        // If playback has stopped, resume reopens the video and start plays it again. A view that
        // is already playing is left alone.
        if (!binding.videoView.isPlaying()){
            binding.videoView.resume();
            binding.videoView.start();
        }
    }
}
