/*
 * Wraps a muted MediaPlayer, a rounded SurfaceView, a preview image and a play/pause icon in one
 * inflated layout. Construction inflates the layout, registers the surface callback, creates the
 * player and binds the click handlers. setUrlOrPath then loads a first-frame preview and prepares
 * the source asynchronously. A Handler drives the timed work: message 1 reports the position to
 * the ProgressListener every 500 ms, and message 2 clears hasStarted after 5 s. Detaching releases
 * the player, and attaching again rebuilds it from the stored videoUri.
 */
package com.welvevan.yeyan.widgets.videoView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.merchant.yeyan.R;

import java.io.IOException;

public class VideoPlay extends LinearLayout {

    public VideoSurfaceView surfaceView;

    public RelativeLayout rootLayout;
    public ImageView playOrPauseView;
    public ImageView previewView;

    public ProgressListener progressListener;
    public MediaPlayer mediaPlayer;

    /**
     * Set by startPlayback and cleared by message 2 five seconds later, so a second tap on the
     * root within that window toggles playback, while a later tap only restarts the timers.
     */
    public boolean hasStarted = false;
    /**
     * Kept after the player is released so onAttachedToWindow can load the same source into a
     * fresh player.
     */
    public Uri videoUri;

    public VideoPlay(Context context) {
        super(context);
        // Requires an Activity context; any other Context type throws ClassCastException at this
        // cast.
        Activity activity = (Activity) context;
        initViews();
    }

    /**
     * 暂停播放
     */
    public void pausePlayback() {

        // The player is null after a detach has released it.
        if (mediaPlayer == null) {
            return;
        }

        // Stops both the progress ticks and the pending hasStarted reset, so nothing fires while
        // paused.
        messageHandler.removeMessages(1);
        messageHandler.removeMessages(2);

        playOrPauseView.setVisibility(VISIBLE);
        playOrPauseView.setImageResource(android.R.drawable.ic_media_play);

        mediaPlayer.pause();
    }

    /**
     * 切换播放状态
     */
    public void togglePlayback() {
        //点击进行播放 去掉预览图
        previewView.setVisibility(View.GONE);
        if (mediaPlayer == null) {
            return;
        }

        if (mediaPlayer.isPlaying()) {
            pausePlayback();
        } else {
            // Progress ticks resume after 500 ms and hasStarted is cleared 5 s later;
            // pausePlayback cancels both.
            messageHandler.sendEmptyMessageDelayed(1, 500);
            messageHandler.sendEmptyMessageDelayed(2, 5000);

            playOrPauseView.setVisibility(GONE);

            mediaPlayer.start();
        }
    }


    /**
     * 开始播放
     */
    public final void startPlayback() {
        // On the first call the flag is false, so this only starts the timers and does not start
        // the player; a repeat call within the 5 s window pauses or resumes.
        if (hasStarted) {
            togglePlayback();
        }

        hasStarted = true;

        // Removing message 2 first restarts the 5 s window instead of queuing a second reset;
        // message 1 fires at once and then reschedules itself.
        messageHandler.removeMessages(2);
        messageHandler.sendEmptyMessage(1);
        messageHandler.sendEmptyMessageDelayed(2, 5000);
    }

    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // Each tick queues the next one, so ticking continues until message 1 is
                    // removed by a pause or a detach.
                    reportProgress();
                    messageHandler.sendEmptyMessageDelayed(1, 500);
                    break;
                }

                case 2:
                    resetStarted();
                    break;
            }
        }
    };


    public final void reportProgress() {
        if (progressListener != null) {
            // mediaPlayer is not null-checked here; onDetachedFromWindow clears all messages
            // before nulling it, so a queued tick cannot reach this call afterwards.
            progressListener.onProgress(mediaPlayer.getCurrentPosition());
        }
    }

    public void setPreviewIv(String url) {
        previewView.setVisibility(View.VISIBLE);
        RequestBuilder<Drawable> request;
        // Decodes the frame at time 0 from videoUri, which setUrlOrPath assigns before calling
        // this method.
        request = Glide.with(getContext()).load(videoUri).frame(0L);
        request.into(previewView);
    }

    public void setUrlOrPath(String urlOrPath) {
        videoUri = Uri.parse(urlOrPath);
        if (videoUri == null) {
            return;
        }
        setPreviewIv(urlOrPath);
        try {
            // prepareAsync returns at once and the prepared callback is empty, so playback starts
            // only on a later toggle; an IOException is only printed, which leaves the player
            // unprepared.
            mediaPlayer.setDataSource(getContext(), videoUri);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setVideoPlayListeren(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setVideoPlayFullListeren(VideoFullListener videoFullListener) {
    }

    public final void resetStarted() {
        hasStarted = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilds only after a detach has released and nulled the player; on the first attach the
        // player created by the constructor is kept.
        if (mediaPlayer == null) {
            initPlayer();
            if (videoUri != null) {
                setUrlOrPath(videoUri.toString());
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears every queued tick and reset first, so no handler message touches the player after
        // it is released.
        messageHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDetachedFromWindow();
    }

    public final void bindClickListeners() {
        rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlayback();
            }
        });

        playOrPauseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback();
            }
        });
    }

    public final void initPlayer() {
        mediaPlayer = new MediaPlayer();

        // Both channels are set to 0, so playback is muted.
        mediaPlayer.setVolume(0, 0);

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
            }
        });
    }

    public final void initSurface() {
        // The inflated layout must contain a VideoSurfaceView with this id, or the cast or the
        // next call fails.
        surfaceView = (VideoSurfaceView) findViewById(R.id.video_play_surfaceView);
        surfaceView.setZOrderOnTop(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The radius of 10 is in pixels, and it clips the video to rounded corners on API 21
            // and later.
            surfaceView.setOutlineProvider(new RoundOutlineProvider(10));
            surfaceView.setClipToOutline(true);
        }

        SurfaceHolder holder = surfaceView.getHolder();
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // When a player exists, its video frames are drawn to this newly created surface.
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(surfaceHolder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // Pausing keeps the player prepared so start() can resume playback.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    pausePlayback();
                }
            }
        });
    }

    @SuppressLint("NewApi")
    public class RoundOutlineProvider extends ViewOutlineProvider {

        public float radius;

        public RoundOutlineProvider(float px) {
            radius = px;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            //  在这里无视padding
            // The outline uses the view's own size in its own coordinates, so it does not shrink
            // when part of the view is off screen.
            // 左、上、右、下Outline边界
            outline.setRoundRect(new Rect(0, 0, view.getWidth(), view.getHeight()), radius);
        }
    }

    public final void initViews() {
        // The layout is inflated with a null parent, so the layout parameters of its root are not
        // applied before addView.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.videoview_surfave, null, false));
        playOrPauseView = (ImageView) findViewById(R.id.video_play_playOrPause);
        previewView = (ImageView) findViewById(R.id.video_play_previewImage);
        rootLayout = (RelativeLayout) findViewById(R.id.video_play_root_rl);

        initSurface();

        initPlayer();

        bindClickListeners();
    }

    public VideoPlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        Activity activity = (Activity) context;
        initViews();
    }

    public VideoPlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Activity activity = (Activity) context;
        initViews();
    }


    @FunctionalInterface
    public interface ProgressListener {
        void onProgress(int time);
    }

    public interface VideoFullListener {
    }
}
