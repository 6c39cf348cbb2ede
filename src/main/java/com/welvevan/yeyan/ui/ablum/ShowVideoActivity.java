/*
 * Plays the video named by the "videoUrl" extra in a player view, loads the "thumbImage" extra as
 * its cover, and starts playback as soon as the screen opens. The paused flag pairs onPause with
 * onResume, so the player is told to resume only after this activity paused it. onDestroy clears
 * and releases every video.
 */
package com.welvevan.yeyan.ui.ablum;

import android.view.View;

import app.databinding.VideoPlayerBinding2;

import com.bumptech.glide.Glide;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;

public class ShowVideoActivity extends BaseActivity<VideoPlayerBinding2> {
    public String videoUrl;
    public String thumbImage;
    public boolean paused;

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_video;
    }

    @Override
    public void initView() {
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.titleText.setText("视频播放");
        if (getIntent().hasExtra("videoUrl")) {
            videoUrl = getIntent().getStringExtra("videoUrl");
        }
        if (getIntent().hasExtra("thumbImage")) {
            thumbImage = getIntent().getStringExtra("thumbImage");
        }
        binding.videoPlayer.setUp(videoUrl, "");
        Glide.with(context).load(thumbImage).into(binding.videoPlayer.thumbImageView);
        binding.videoPlayer.setVideoImageDisplayType(2);
        binding.videoPlayer.startVideo();
    }

    @Override
    public void onBackPressed() {
        // While the player view reports being pressed, the back key is ignored.
        if (binding.videoPlayer.isPressed())
            return;
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.videoPlayer != null) {
            binding.videoPlayer.removeAllViews();
            binding.videoPlayer.releaseAllVideos();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoPlayer.goOnPlayOnPause();
        // Records the pause so the next onResume knows to continue playback.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (paused) {
            binding.videoPlayer.goOnPlayOnResume();
            paused = false;
        }
    }
}
