/*
 * A full-screen viewer whose mode comes from the intent's "fileType" extra. A value of 10 pages
 * through Material items, each an image or a video; 6 pages through image paths; 2 plays one video
 * from "videoPath" and hides the pager. AlbumPagerAdapter reads fileType, mpaths and imagePaths
 * straight from the activity, so initView fills these before it sets the adapter. In video mode,
 * playVideo shows the first frame as a background until rendering starts and restarts the video on
 * completion. onPause, onResume and onDestroy pause, restart and stop that same player.
 */
package com.welvevan.yeyan.ui.ablum;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import app.databinding.VideoPagerBinding;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;

import io.rong.photoview.PhotoView;

import java.util.ArrayList;
import java.util.HashMap;

public class AlbumPagerActivity extends BaseActivity<VideoPagerBinding> {
    public Intent intent;
    public ArrayList<String> imagePaths = new ArrayList<>();
    // fileType: 2 = video, 6 = images, 10 = list of Material items
    public int count, fileType, index;
    /**
     * Filled from the Parcelable "paths" extra only when fileType is 10; the other modes read the
     * string list into imagePaths.
     */
    public ArrayList<Material> mpaths = new ArrayList<>();
    /**
     * Read from the intent only in video mode (fileType 2) and consumed by playVideo.
     */
    public String videoPath;

    /**
     * All listeners are registered before start(), so the first-frame background, the looping and
     * the stop-on-error behaviour are in place when playback begins.
     */
    public final void playVideo() {
        MediaController mediaController = new MediaController(this);
        binding.videoView.setMediaController(mediaController);

        Uri uri = Uri.parse(videoPath);
        binding.videoView.setVideoURI(uri);
//设置监听 视频准备好后,开始渲染时隐藏背景
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The info listener is attached in onPrepared because the MediaPlayer is only
                // available there. When rendering starts, the background is set to colour 0
                // (transparent) so the video frames show through.
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            binding.videoView.setBackgroundColor(0);
                        }
                        return true;
                    }
                });
            }
        });
//调用 MediaMetadataRetriever 获取第一帧作为背景播放
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        // Reads the source on the calling thread; the frame at time 0 becomes the placeholder
        // background shown before rendering begins.
        media.setDataSource(videoPath);
//设置视频地址
        Bitmap firstBitmap = media.getFrameAtTime(0);
//获取帧
        binding.videoView.setBackgroundDrawable(
                new BitmapDrawable(Resources.getSystem(), firstBitmap)
        );
//设置守护 播放完成,再次播放
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarting on completion makes the single video loop until the screen is left.
                binding.videoView.start();
            }
        });
        binding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so VideoView does not also call the
                // completion listener, which would restart playback.
                stopVideo();
                return true;
            }
        });
//播放视频
        try {
            binding.videoView.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exceptions from the player are caught and printed, so a stop on a broken player does not end
     * the activity.
     */
    public final void stopVideo() {
        try {
            binding.videoView.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only video mode has a player to stop; the pager modes never start one at the activity
        // level.
        if (fileType == 2) {
           stopVideo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The canPause guard skips pausing when the player is not in a pausable state. The player
        // is kept, so onResume plays on from here; onDestroy releases it.
        if (fileType == 2 && binding.videoView.canPause()){
            binding.videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the same VideoView after a pause, continuing from where onPause left it.
        if (fileType == 2){
            binding.videoView.start();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_album_pager;
    }

    @Override
    public void initView() {
        binding.includeBottom.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        intent = getIntent();
        fileType = intent.getIntExtra("fileType", 0);
        index = intent.getIntExtra("index", 0);
        if (fileType == 10) {
            mpaths = intent.getParcelableArrayListExtra("paths");
            // A missing extra becomes an empty list, so count is 0 and the adapter reports no
            // pages instead of failing on null.
            if (mpaths == null) {
                mpaths = new ArrayList<>();
            }
            count = mpaths.size();
            binding.viewPager.setAdapter(new AlbumPagerAdapter());
            // Set after the adapter so the pager knows its page count; ViewPager clamps an
            // out-of-range index to the valid pages.
            binding.viewPager.setCurrentItem(index);
            // A single item shows the plain title; otherwise the counter is 1-based, so index 2
            // with count 5 reads (3/5).
            if (count == 1) {
                binding.includeBottom.title.setText(String.format("查看图片"));
            } else {
                binding.includeBottom.title.setText(String.format("查看图片（%s/%s）", index + 1, count));
            }
            binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (count == 1) {
                        binding.includeBottom.title.setText(String.format("查看图片"));
                    } else {
                        // position is 0-based, hence the +1; moving to the fourth of five pages
                        // shows (4/5).
                        binding.includeBottom.title.setText(String.format("查看图片（%s/%s）", position + 1, count));
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            // Both image mode and video mode read "paths" as strings; only image mode builds the
            // pager from them.
            imagePaths = intent.getStringArrayListExtra("paths");
            if (imagePaths == null) {
                imagePaths = new ArrayList<>();
            }
            count = imagePaths.size();
            if (fileType == 6) {
                binding.viewPager.setAdapter(new AlbumPagerAdapter());
                binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });


                if (fileType == 6) {
                    binding.viewPager.setCurrentItem(index);
                    if (count == 1) {
                        binding.includeBottom.title.setText(String.format("查看图片"));
                    } else {
                        binding.includeBottom.title.setText(String.format("查看图片（%s/%s）", index + 1, count));
                    }
                    // setOnPageChangeListener replaces the empty listener set just above, so this
                    // listener is the one that keeps the title counter in step.
                    binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            if (count == 1) {
                                binding.includeBottom.title.setText(String.format("查看图片"));
                            } else {
                                binding.includeBottom.title.setText(String.format("查看图片（%s/%s）", position + 1, count));
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                }
            }else if (fileType == 2){
                // Video mode sets no adapter and hides the pager; the activity-level videoView
                // does the playing.
                binding.viewPager.setVisibility(View.GONE);
                videoPath = intent.getStringExtra("videoPath");
                playVideo();
            }
        }
    }

    /**
     * Builds one page per entry, choosing the list by the activity's fileType, so fileType must
     * not change after the adapter is set.
     */
    public class AlbumPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            if (fileType == 10) {
                return mpaths.size();
            } else {
                return imagePaths.size();
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key is its root view, which is what instantiateItem returns.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without a parent and then added by hand, so the container holds each page's
            // view directly.
            View view = LayoutInflater.from(context).inflate(R.layout.item_album_pager, null);
            container.addView(view);
            PhotoView touchImageView = view.findViewById(R.id.item_album_touchImg);
            ImageView playBtn = view.findViewById(R.id.item_album_playBtn);
            VideoView videoView = view.findViewById(R.id.item_album_vv);
            if (fileType == 10) {
                Material material = mpaths.get(position);
                // Within a Material, a fileType of 6 is shown as an image; any other value takes
                // the video path.
                if (material.getFileType() == 6) {
                    Glide.with(context).load(material.getFilePath()).into(touchImageView);
                    playBtn.setVisibility(View.GONE);
                } else {
                    touchImageView.setVisibility(View.GONE);
                    playBtn.setVisibility(View.VISIBLE);
                    videoView.setVisibility(View.VISIBLE);
                    MediaController mediaController = new MediaController(context);
                    videoView.setMediaController(mediaController);
                    videoView.setVideoURI(Uri.parse(material.getFilePath()));
                    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // The play button stays visible until the video is prepared, then is
                            // hidden.
                            playBtn.setVisibility(View.GONE);
                            mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                                @Override
                                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                        videoView.setBackgroundColor(0);
                                    }
                                    return true;
                                }
                            });
                        }
                    });
                    final MediaMetadataRetriever media = new MediaMetadataRetriever();
                    // The first frame of a network video is fetched off the main thread, and shown
                    // only if playback has not begun by then.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The overload with a header map (empty here) lets the retriever read
                            // a network URL rather than only a local file.
                            media.setDataSource(material.getFilePath(), new HashMap<String, String>());
                            final Bitmap firstBitmap = media.getFrameAtTime(0);
//获取帧
                            videoView.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (!videoView.isPlaying()) {
                                        videoView.setBackgroundDrawable(new BitmapDrawable(Resources.getSystem(), firstBitmap));
                                    }
                                }
                            });
                        }
                    }).start();
//播放完成,停止播放并显示播放按钮
                    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Unlike single-video mode, a paged video does not loop: it stops and
                            // shows the play button again.
                            videoView.stopPlayback();
                            playBtn.setVisibility(View.VISIBLE);
                        }

                    });
                    //设置报错监听
                    videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            // Shows the play button and stops the player; returning true keeps the
                            // completion listener from running as well.
                            try {
                                playBtn.setVisibility(View.VISIBLE);
                                videoView.stopPlayback();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return true;
                        }
                    });
//播放视频
                    try {
                        // ViewPager also builds neighbouring pages; only the page on screen
                        // starts playing.
                        if (position == binding.viewPager.getCurrentItem()) videoView.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // In the string-list modes each page loads its path with Glide, and the play
                // button shows only when fileType is 2.
                Glide.with(context).load(imagePaths.get(position)).into(touchImageView);
                if (fileType == 2) {
                    playBtn.setVisibility(View.VISIBLE);
                } else {
                    playBtn.setVisibility(View.GONE);
                }
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // object is the root view returned by instantiateItem, so removing it drops the whole
            // page.
            container.removeView((View) object);
        }
    }
}
