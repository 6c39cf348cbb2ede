/*
 * Sets or removes the launcher icon's badge count through ShortcutBadger, and clears Glide's
 * memory and disk caches.
 */
package extra.badge.util;

import android.content.Context;

import com.bumptech.glide.Glide;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 桌面图标角标（未读数），以及退出登录时清掉图片缓存
 */
public class GlideCacheUtils {

    public static void setBadge(Context context, int count) {
        ShortcutBadger.applyCount(context, count);
    }

    public static void resetBadge(Context context) {
        ShortcutBadger.removeCount(context);
    }

    /**
     * 清内存缓存（当前线程，须为主线程）和磁盘缓存（后台线程）
     */
    public static void clear(Context context) {
        // Glide requires clearMemory on the main thread and clearDiskCache off it, hence the
        // split.
        final Glide glide = Glide.get(context);
        glide.clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                glide.clearDiskCache();
            }
        }).start();
    }
}
