package com.welvevan.yeyan.ui.ablum;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;

import app.databinding.VideoItemBinding;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseImgFragment;

import java.util.ArrayList;

/**
 * 商家相册轮播的一页：albumType为"V"时用播放器显示视频（封面取视频地址），点击全屏播放；
 * 其他类型显示图片，点击查看大图
 */
public class VideoFragmen extends BaseImgFragment<VideoItemBinding> {
    public String albumType;
    public String url;

    public static VideoFragmen newInstance(String albumType, String url) {
        VideoFragmen fragment = new VideoFragmen();
        Bundle args = new Bundle();
        args.putString("albumType", albumType);
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_show_video_surface;
    }

    @Override
    public void loadData() {
        albumType = getArguments().getString("albumType");
        url = getArguments().getString("url");
        if (albumType != null && albumType.toUpperCase().equals("V")) {// 视频
            binding.thumbImage.setVisibility(View.GONE);
            binding.videoPlayer.setVisibility(View.VISIBLE);
            binding.videoPlayer.setUp(url, "");
            binding.videoPlayer.startButton.setVisibility(View.GONE);
            Glide.with(context).load(url).into(binding.videoPlayer.thumbImageView);
            binding.videoPlayer.textureViewContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ShowVideoActivity.class);
                    intent.putExtra("videoUrl", url);
                    intent.putExtra("thumbImage", url);
                    startActivity(intent);
                }
            });
        } else {
            binding.videoPlayer.setVisibility(View.GONE);
            binding.thumbImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(url).into(binding.thumbImage);
            binding.thumbImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<Material> paths = new ArrayList<>();
                    Material material = new Material();
                    material.setFileType(6);
                    material.setFilePath(url);
                    material.setSubType(1);
                    paths.add(material);
                    Intent intent = new Intent(context, AlbumPagerActivity.class);
                    intent.putParcelableArrayListExtra("paths", paths);
                    intent.putExtra("fileType", 10);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                }
            });
        }
    }
}
