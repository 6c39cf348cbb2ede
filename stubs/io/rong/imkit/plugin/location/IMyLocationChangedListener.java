// Stand-in for RongCloud IMKit's io.rong.imkit.plugin.location.IMyLocationChangedListener (the SDK is not served here).
package io.rong.imkit.plugin.location;

public interface IMyLocationChangedListener {
    void onMyLocationChanged(AMapLocationInfo info);
}
