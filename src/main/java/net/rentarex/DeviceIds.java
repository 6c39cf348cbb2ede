/*
 * Finds the API key for the location service. A non-empty key given to setApiKey wins. Otherwise
 * the key is read from the application's manifest meta-data entry named by META_KEY, and an empty
 * string comes back when neither source gives one.
 */
package net.rentarex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 定位服务的 API key：先取 setApiKey 设的，没有时读清单 meta-data "com.amap.api.v2.apikey"
 */
public class DeviceIds {

    public static final String META_KEY = "com.amap.api.v2.apikey";
    /**
     * This is one static key shared by all callers. Null or empty counts as unset, so getKey then
     * falls back to the manifest.
     */
    public static String apiKey;

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static String getKey(Context context) {
        if (apiKey != null && !apiKey.isEmpty()) return apiKey;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                String key = info.metaData.getString(META_KEY);
                if (key != null) return key;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the error is logged and control falls through to the
            // empty-string result instead of throwing.
            ErrorLog.record(e, "DeviceIds", "getKey");
        }
        return "";
    }
}
