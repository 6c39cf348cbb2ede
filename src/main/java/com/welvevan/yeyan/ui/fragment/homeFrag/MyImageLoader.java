package com.welvevan.yeyan.ui.fragment.homeFrag;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import c.h.a.c_2;
import c.h.a.g_2;
import c.h.a.q.e_2;
import c.h.a.q.i.h_2;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.merchant.yeyan.R;
import com.youth.banner.loader.ImageLoader;

/**
 * This is the banner image loader. When a load fails, the listener puts the placeholder on the
 * ImageView itself.
 */
public class MyImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, final ImageView imageView) {


        g_2<Drawable> request = c_2
                .e(context)
                .a(path);

        request.b(new e_2<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, h_2<Drawable> target,
                                        boolean isFirstResource) {
                //图片加载失败时，将占位图设置为 ImageView 的内容
                imageView.setImageResource(R.drawable.banner_placeholder);

                //返回false表明没有处理该事件，将会继续向下传递
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, h_2<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {

                //返回 false 表明没有处理该事件，将会继续向下传递
                return false;
            }
        });

        // The call uses the same request object that got the listener, so the listener applies to
        // this load.
        request
                .a(imageView);
    }
}
