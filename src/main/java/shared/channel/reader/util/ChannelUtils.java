/*
 * Reads the channel name from the application's manifest meta-data. It falls back to the caller's
 * default when the entry is missing or the package lookup fails.
 */
package shared.channel.reader.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 渠道号：读清单 application 的 meta-data "CHANNEL"，没有时用默认值
 */
public class ChannelUtils {

    public static final String META_CHANNEL = "CHANNEL";

    public static String readChannel(Context context, String defaultChannel) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(META_CHANNEL) != null) {
                // Reading with get and String.valueOf means a channel written as a number in the
                // manifest, such as 1001, comes back as "1001" instead of null.
                return String.valueOf(info.metaData.get(META_CHANNEL));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return defaultChannel;
    }
}
