/*
 * Static helpers for app and device facts. They read the version name and app label from the
 * package manager, give a device id and the current process name, read manufacturer and model from
 * Build, and convert between an id list and a comma-joined string. Each lookup that can fail
 * returns an empty string or null, as its own comment says, instead of throwing.
 */
package shared.app.base.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import com.welvevan.yeyan.app.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * 设备与应用信息：版本、设备号、进程名、厂商与型号；用户 id 列表与逗号串的互转。
 */
public class DeviceUtils {

    /**
     * 应用版本名，取不到时为空串
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A package may declare no version name, so null is also turned into an empty string.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Gives the same result as getVersionName.
     */
    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * 设备号：ANDROID_ID，取不到时由设备指纹生成的 UUID
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            // The fallback is a name-based UUID, so the same fingerprint and model always give the
            // same id.
            id = UUID.nameUUIDFromBytes((Build.FINGERPRINT + Build.MODEL).getBytes()).toString();
        }
        return id;
    }

    public static String getDeviceId() {
        // Same as getDeviceId(Context), using the context returned by App.getAppContext.
        return getDeviceId(App.getAppContext());
    }

    /**
     * 当前进程名，取不到时为 null
     */
    public static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // If the service is missing or the process list is null, the scan is skipped and the
        // API-level fallback is used.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) return info.processName;
            }
        }
        // From Android P on, Application.getProcessName answers when the scan found no match;
        // below P the result is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * ["1","2","3"] 连成 "1,2,3"
     */
    public static String joinIds(List<String> ids) {
        // An empty list gives an empty string.
        return TextUtils.join(",", ids);
    }

    /**
     * "1,2,3" 拆成 ["1","2","3"]，空串得空列表
     */
    public static List<String> splitIds(String ids) {
        if (TextUtils.isEmpty(ids)) return new ArrayList<>();
        // split drops trailing empty parts but keeps empty middle ones: "1,2," gives ["1","2"] and
        // "1,,2" gives ["1","","2"]. Copying into an ArrayList makes the result resizable.
        return new ArrayList<>(Arrays.asList(ids.split(",")));
    }
}
