/*
 * Glide transformation that shrinks the source to a quarter of each side and blurs it through
 * BlurHelper. equals, hashCode and updateDiskCacheKey all rest on the one ID string, so Glide's
 * memory and disk caches treat every instance as the same transformation.
 */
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
 * Glide transformation for the blurred avatar backgrounds: the image is scaled to a quarter and
 * blurred with BlurHelper at its largest radius.
 */
public class GlideBlurFormation extends BitmapTransformation {
    /**
     * Changing this string changes the disk cache key, so blurred images cached earlier are no
     * longer found.
     */
    private static final String ID = "com.welvevan.yeyan.utils.imgUtils.GlideBlurFormation";

    public Context context;

    public GlideBlurFormation(Context context) {
        // Keeps the application context rather than the caller's, so a cached transformation does
        // not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Quarter size with a floor of 1px: 1080x720 becomes 270x180, and a 3px-wide source
        // becomes 1 rather than 0. outWidth and outHeight are not used.
        int width = Math.max(1, toTransform.getWidth() / 4);
        int height = Math.max(1, toTransform.getHeight() / 4);
        return BlurHelper.getInstance().blur(context, toTransform, 25f, width, height);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurFormation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
    }
}
