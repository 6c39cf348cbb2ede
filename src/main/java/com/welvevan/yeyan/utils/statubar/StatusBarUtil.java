/*
 * Static helpers for an Activity window's system bars. Some calls act on the given Activity at
 * once: a translucent status bar, the bar colour, the icon shade and fitsSystemWindows. The
 * one-argument setters only store app-wide defaults in static fields, which take effect when
 * applyDefaults is called for an Activity. setStatusBarStyle, setDarkMode and setStatusBarMode
 * pass straight to setStatusBarDarkTheme, and setColor passes to setStatusBarColor(Activity, int).
 * Colour calls do nothing below Lollipop, and icon-shade calls do nothing below M.
 */
package com.welvevan.yeyan.utils.statubar;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具：颜色、沉浸、状态栏图标深浅、状态栏高度。
 * setStatusBarColor(int)/setNavigationBarColor/setLightMode 记下应用的默认值，
 * 每个界面创建时由 applyDefaults 设上。
 */
public class StatusBarUtil {

    /**
     * A colour resource id; 0, the initial value, means unset, and applyDefaults then leaves the
     * window's colour alone.
     */
    public static int defaultStatusBarColorRes;
    public static int defaultNavigationBarColorRes;
    /**
     * Starts false, so applyDefaults clears the dark-icon flag unless setLightMode(true) was
     * called first.
     */
    public static boolean defaultLightMode;

    /**
     * 内容根布局是否为状态栏留出位置
     */
    public static void setFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Only the first child of the content frame, the layout given to setContentView, is
        // changed; with no child nothing happens.
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitSystemWindows);
        }
    }

    /**
     * 状态栏透明，布局延伸到状态栏下
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = window.getDecorView();
            // The new flags are ORed into the current ones, so flags set earlier, such as the
            // dark-icon flag, are kept. LAYOUT_FULLSCREEN lets content draw under the status bar,
            // and LAYOUT_STABLE keeps the reported insets fixed.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // The window must draw the system bar backgrounds for setStatusBarColor to take
            // effect; colour 0 is fully transparent.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0x00000000);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * dark 为 true 时状态栏文字图标为深色；系统不支持时返回 false
     */
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clears only this one bit and keeps every other visibility flag.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
        return true;
    }

    public static void setStatusBarStyle(Activity activity, boolean dark) {
        setStatusBarDarkTheme(activity, dark);
    }

    public static void setDarkMode(Activity activity, boolean dark) {
        setStatusBarDarkTheme(activity, dark);
    }

    public static void setStatusBarMode(Activity activity, boolean dark) {
        setStatusBarDarkTheme(activity, dark);
    }

    /**
     * Takes a colour value, whereas the one-argument setStatusBarColor takes a resource id to
     * store as the default.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    public static void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    /**
     * 应用默认的状态栏颜色（颜色资源 id）
     */
    public static void setStatusBarColor(int colorRes) {
        defaultStatusBarColorRes = colorRes;
    }

    /**
     * 应用默认的导航栏颜色（颜色资源 id）
     */
    public static void setNavigationBarColor(int colorRes) {
        defaultNavigationBarColorRes = colorRes;
    }

    /**
     * 应用默认的状态栏图标深浅：true 为深色图标
     */
    public static void setLightMode(boolean lightMode) {
        defaultLightMode = lightMode;
    }

    /**
     * 把应用默认的状态栏、导航栏设置用到界面上
     */
    public static void applyDefaults(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // A zero id means no default was stored, so the window's own colour stays.
            if (defaultStatusBarColorRes != 0) {
                window.setStatusBarColor(ContextCompat.getColor(activity, defaultStatusBarColorRes));
            }
            if (defaultNavigationBarColorRes != 0) {
                window.setNavigationBarColor(ContextCompat.getColor(activity, defaultNavigationBarColorRes));
            }
        }
        // Runs on every API level; below M the call returns false and changes nothing.
        setStatusBarDarkTheme(activity, defaultLightMode);
    }

    /**
     * 状态栏高度（px）
     */
    public static int getHeight(Context context) {
        // Reads the platform's own dimen by name; if it is not found the height is 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
