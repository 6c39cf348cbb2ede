/*
 * Sizes a view by writing the given width and height into its layout params. The four other static
 * methods all delegate to load with the same arguments. No method reads the activity argument.
 */
package app.common.core.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * 图片控件定尺寸：在图片填进来之前把控件的宽高设为给定像素
 */
public class ImageLoader2 {

    public static void load(Activity activity, View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view that has never been given params gets new plain ViewGroup.LayoutParams. Existing
        // params are edited in place, so their subclass type and margins are kept.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        // The params are set back even when they were edited in place, because setLayoutParams is
        // what requests a new layout with the new size.
        view.setLayoutParams(params);
    }

    public static void loadImage(Activity activity, View view, int width, int height) {
        load(activity, view, width, height);
    }

    public static void setSize(Activity activity, View view, int width, int height) {
        load(activity, view, width, height);
    }

    public static void resize(Activity activity, View view, int width, int height) {
        load(activity, view, width, height);
    }

    public static void setViewSize(Activity activity, View view, int width, int height) {
        load(activity, view, width, height);
    }
}
