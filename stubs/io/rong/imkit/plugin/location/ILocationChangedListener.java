// Stand-in for RongCloud IMKit's io.rong.imkit.plugin.location.ILocationChangedListener (the SDK is not served here).
package io.rong.imkit.plugin.location;

public interface ILocationChangedListener {
    void onLocationChanged(double latitude, double longitude, String userId);
}
