/*
 * Reads the fix the system already holds instead of asking for a new one, and turns it into
 * comma-joined text. init must run before locate, because locate returns null while the manager is
 * unset; stop sets it back to null. locateBytes tries every provider and passes the text to Codec
 * for UTF-8 bytes, so when there is no fix the bytes are null too.
 */
package net.rentarex;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * 取系统最近一次定位结果，格式 "经度,纬度,精度(米),时间(毫秒)"；没有结果或没有定位权限时为 null
 */
public class NetLocator {

    public LocationManager locationManager;

    public void init(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void stop() {
        locationManager = null;
    }

    /**
     * @param anyProvider true 时网络定位没有结果再试 GPS 与被动定位，false 时只用网络定位
     */
    public String locate(boolean anyProvider) {
        if (locationManager == null) return null;
        // Providers are tried in array order and the first non-null fix wins. For example, with
        // anyProvider true, no network fix and a GPS fix, the GPS fix is returned and the passive
        // provider is never asked.
        String[] providers = anyProvider
                ? new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.PASSIVE_PROVIDER}
                : new String[]{LocationManager.NETWORK_PROVIDER};
        for (String provider : providers) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    // Example: longitude 116.4, latitude 39.9, accuracy 25.0 and time 1000 give
                    // "116.4,39.9,25.0,1000". Accuracy is a float, so it always prints with a
                    // decimal part.
                    return location.getLongitude() + "," + location.getLatitude() + ","
                            + location.getAccuracy() + "," + location.getTime();
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // A provider refused by permissions or unknown on the device is logged and
                // skipped, and the loop moves on to the next one.
                ErrorLog.record(e, "NetLocator", "locate " + provider);
            }
        }
        return null;
    }

    public byte[] locateBytes() {
        return Codec.encode(locate(true));
    }
}
