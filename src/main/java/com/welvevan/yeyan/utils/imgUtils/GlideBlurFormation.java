package com.welvevan.yeyan.utils.imgUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import app.util.image.BlurHelper;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 变换：把图片缩小到四分之一后高斯模糊（半径 25），用作头像背景
 */
public class GlideBlurFormation extends BitmapTransformation {

    public static final String ID = "com.welvevan.yeyan.utils.imgUtils.GlideBlurFormation";
    public static final float RADIUS = 25f;
    public static final int SAMPLING = 4;

    public final Context context;

    public GlideBlurFormation(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        return BlurHelper.getInstance().blur(context, toTransform, RADIUS, width, height);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + RADIUS + SAMPLING).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurFormation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
