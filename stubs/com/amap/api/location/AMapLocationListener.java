/*
 * Stand-in for AMap's location SDK (com.amap.api.location), whose client needs AMap's location
 * service and servers; see AMapLocationClient. The listener the client reports to.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
