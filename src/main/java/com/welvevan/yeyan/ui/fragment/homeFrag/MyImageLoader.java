/*
 * Loads banner images with Glide into the ImageView supplied by the banner library, and shows a
 * fixed placeholder drawable when loading fails. The listener is registered before into(), so on
 * failure it sets the placeholder itself and returns true, which tells Glide the event is handled.
 * On success it returns false, so Glide puts the drawable into the view as usual.
 */
package com.welvevan.yeyan.ui.fragment.homeFrag;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.merchant.yeyan.R;
import com.youth.banner.loader.ImageLoader;

public class MyImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, final ImageView imageView) {


        // path goes straight to Glide.load as an Object, so any model type that Glide accepts can
        // be passed, such as a URL string.
        RequestBuilder<Drawable> request = Glide.with(context)
                .load(path);

        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                        boolean isFirstResource) {
                //图片加载失败时，将占位图设置为 ImageView 的内容
                imageView.setImageResource(R.drawable.banner_placeholder);

                //返回true表明已处理该事件，不再向下传递，占位图不会被覆盖
                return true;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {

                //返回 false 表明没有处理该事件，将会继续向下传递
                return false;
            }
        });

        request
                .into(imageView);
    }
}
