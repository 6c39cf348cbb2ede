/*
 * Builds one page view for each entry of a mixed item list: a String URL becomes an image, while
 * RecommendStoreModel.AlbumImg and AlbumPic entries become an image or a video player depending on
 * their album type. items and activity are public fields with no constructor, so both must be set
 * before the pager asks for the count or a page. instantiateItem adds each view to the container
 * and returns it as its own key, isViewFromObject compares that key by identity, and destroyItem
 * removes it.
 */
package com.welvevan.yeyan.utils;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import cn.jzvd.JzvdStd;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.ablum.ShowVideoActivity;
import com.welvevan.yeyan.vo.AlbumPic;
import com.welvevan.yeyan.vo.RecommendStoreModel;

import java.util.List;

/**
 * 图片适配器
 */
public class MyImagePagerAdapter extends PagerAdapter {
    /**
     * Read by getCount and instantiateItem; the type of each entry decides which layout and loader
     * are used.
     */
    public List<?> items;
    public Activity activity;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A plain pic_item view is added first; each known type swaps it for a fresh view, and an
        // entry of any other type leaves this blank view as the page.
        View view = LayoutInflater.from(activity).inflate(R.layout.pic_item, null);
        container.addView(view);
        if (items.get(position) instanceof String) {
            // 替换为当前类型的视图，只保留返回给ViewPager的那一个
            container.removeView(view);
            view = LayoutInflater.from(activity).inflate(R.layout.pic_item, null);
            container.addView(view);
            ImageView imageView = (ImageView) view.findViewById(R.id.pv_pic_item_img);
            Glide.with(activity).load((String) items.get(position)).into(imageView);
        } else if (items.get(position) instanceof RecommendStoreModel.AlbumImg) {
            container.removeView(view);
            view = LayoutInflater.from(activity).inflate(R.layout.pic_item, null);
            container.addView(view);
            ImageView imageView = (ImageView) view.findViewById(R.id.pv_pic_item_img);
            JzvdStd player = (JzvdStd) view.findViewById(R.id.jzv_vd_item_player);
            RecommendStoreModel.AlbumImg albumImg = (RecommendStoreModel.AlbumImg) items.get(position);
            // Upper-casing lets both "v" and "V" select the video player; any other album type
            // shows the image instead.
            if (albumImg.getAlbumType().toUpperCase().equals("V")) {
                imageView.setVisibility(View.GONE);
                player.setVisibility(View.VISIBLE);
                player.setUp(albumImg.getOriginalUrl(), "");
                // The thumbnail comes from imageName, and tapping start opens ShowVideoActivity
                // with the original URL and that thumbnail.
                Glide.with(activity).load(albumImg.getImageName()).into(player.thumbImageView);
                player.startButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, ShowVideoActivity.class);
                        intent.putExtra("videoUrl", albumImg.getOriginalUrl());
                        intent.putExtra("thumbImage", albumImg.getImageName());
                        activity.startActivity(intent);
                    }
                });
            } else {
                // For a non-video AlbumImg the image is loaded from originalUrl, unlike AlbumPic,
                // which loads imageName.
                Glide.with(activity).load(albumImg.getOriginalUrl()).into(imageView);
            }
        } else if (items.get(position) instanceof AlbumPic) {
            container.removeView(view);
            // AlbumPic pages use the banner_item layout, so their image and player ids differ from
            // pic_item's.
            view = LayoutInflater.from(activity).inflate(R.layout.banner_item, null);
            container.addView(view);
            ImageView imageView = (ImageView) view.findViewById(R.id.pv_banner_item_img);
            JzvdStd player = (JzvdStd) view.findViewById(R.id.jzv_banner_item_player);
            AlbumPic albumPic = (AlbumPic) items.get(position);
            if (albumPic.getAlbumType().toUpperCase().equals("V")) {
                imageView.setVisibility(View.GONE);
                player.setVisibility(View.VISIBLE);
                player.setUp(albumPic.getOriginalUrl(), "");
                // 以原始尺寸加载视频封面
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(activity).load(albumPic.getOriginalUrl()).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).dontAnimate())
                        .centerCrop()).into(player.thumbImageView);
                // With the start button hidden, a tap on the video surface is what opens
                // ShowVideoActivity.
                player.startButton.setVisibility(View.GONE);
                player.textureViewContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, ShowVideoActivity.class);
                        intent.putExtra("videoUrl", albumPic.getOriginalUrl());
                        intent.putExtra("thumbImage", albumPic.getImageName());
                        activity.startActivity(intent);
                    }
                });
            } else {
                Glide.with(activity).load(albumPic.getImageName()).into(imageView);
            }
        }
        // The returned view is the key that isViewFromObject compares and destroyItem removes.
        return view;
    }
}
