/*
 * Stand-in for Youth Banner 1.x's ImageLoader (com.youth.banner.loader), which no registry reached
 * here serves. The app subclasses it; Banner calls displayImage for each page's ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
