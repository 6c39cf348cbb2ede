// Stand-in for RongCloud IMKit's io.rong.imkit.plugin.location.AMapLocationInfo (the SDK is not served here).
package io.rong.imkit.plugin.location;

/** A position found by the network location lookup, in degrees. */
public class AMapLocationInfo {
    private final double lat;
    private final double lng;

    public AMapLocationInfo(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
