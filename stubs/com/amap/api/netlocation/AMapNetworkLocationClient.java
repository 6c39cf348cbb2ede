/*
 * Stand-in for AMap's AMapNetworkLocationClient (com.amap.api.netlocation), which ships inside the
 * IM SDK's location plugin and no registry reached here serves. It reaches no AMap server:
 * getNetworkLocation answers from the device's last known network (else GPS) location, as a JSON
 * object {"latitude","longitude","accuracy","time"}, or null when the device knows none or the
 * app may not read it.
 */
package com.amap.api.netlocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.json.JSONException;
import org.json.JSONObject;

public class AMapNetworkLocationClient {

    private final Context context;
    private String apiKey;

    public AMapNetworkLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getNetworkLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location location = manager == null ? null : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location == null && manager != null) {
                location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (location == null) {
                return null;
            }
            return new JSONObject()
                    .put("latitude", location.getLatitude())
                    .put("longitude", location.getLongitude())
                    .put("accuracy", location.getAccuracy())
                    .put("time", location.getTime())
                    .toString();
        } catch (SecurityException | IllegalArgumentException | JSONException e) {
            return null;
        }
    }
}
