/*
 * Gets a single device location fix through the AMap location client. The constructor builds a
 * client in high-accuracy, one-shot mode with this helper as its listener. startLocation starts
 * that client and rebuilds it if a previous fix destroyed it. Each result is handled in
 * onLocationChanged: success goes to LocationCallback, failure to the optional OnLocationListener.
 * The client is then stopped, destroyed and set to null, so each start yields at most one
 * callback. The static startLocation creates, wires and starts a helper in one call.
 */
package app.map;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 三方定位
 */

public class LocationHelper implements AMapLocationListener {

    public AMapLocationClientOption clientOption = null;
    /**
     * Set to null once a result has been handled; startLocation checks for this.
     */
    public AMapLocationClient locationClient;
    public LocationCallback callback;//定位回调接口
    /**
     * Only set by the static factory; without it, failures are only logged.
     */
    public OnLocationListener listener;
    public Context context;

    public LocationHelper(Context context, LocationCallback callback) {
        this.context = context;
        this.callback = callback;
        initLocation();
    }

    /**
     * Called from the constructor, and again by startLocation once the previous one-shot client was destroyed.
     */
    public final void initLocation() {

        // Builds a fresh client and option set, replacing whatever client the field held.
        locationClient = new AMapLocationClient(context);
        clientOption = new AMapLocationClientOption();
        //设置定位监听
        locationClient.setLocationListener(this);
        //设置为高精度模式
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置间隔时间
        clientOption.setInterval(2000);
        //只定位一次
        clientOption.setOnceLocation(true);
        //设置参数
        locationClient.setLocationOption(clientOption);
    }


    /**
     * 开始定位
     */
    public void startLocation() {
        // A prior onLocationChanged leaves the client null, so a fresh one is built before
        // starting.
        if (locationClient == null) {
            initLocation();
        }
        // Returning when already started keeps a running request from being restarted.
        if (locationClient.isStarted()) {
            return;
        }
        locationClient.startLocation();
    }


    /**
     * 停止定位
     */
    public void stopLocation() {
        // Does nothing if the client is gone or idle, so it can be called after destruction.
        if (locationClient == null || !locationClient.isStarted()) {
            return;
        }
        locationClient.stopLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            // An error code of 0 is taken as success; any other code goes to the failure path with
            // the client's error text.
            if (aMapLocation.getErrorCode() == 0) {
                callback.onLocationResult(aMapLocation);
            } else {
                //定位失败:
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                if (listener != null) listener.onLocationFailed(aMapLocation.getErrorInfo());
            }
            stopLocation();
        } else {
            stopLocation();
        }
        // Every callback, including a null location, ends by destroying the client, so the next
        // startLocation builds a new one.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }


    /**
     *定位的结果回调接口  只定位一次 setOnceLocation(true)
     */


    public interface LocationCallback {
        void onLocationResult(AMapLocation aMapLocation);
    }

    /**
     * 定位一次，成功回调位置，失败回调错误信息
     */
    public static LocationHelper startLocation(Context context, final OnLocationListener listener) {
        // The AMapLocation is handed to the listener as an android.location.Location.
        LocationHelper helper = new LocationHelper(context, new LocationCallback() {
            @Override
            public void onLocationResult(AMapLocation aMapLocation) {
                listener.onLocationChanged(aMapLocation);
            }
        });
        // The listener is assigned before starting so that a failure on the first result can reach
        // onLocationFailed.
        helper.listener = listener;
        helper.startLocation();
        return helper;
    }

    public interface OnLocationListener {
        void onLocationChanged(Location location);

        /**
         * By default failures are passed to onLocationError, which is empty, so implementers can
         * override either one.
         */
        default void onLocationFailed(String errorMessage) {
            onLocationError(errorMessage);
        }

        default void onLocationError(String errorMessage) {
        }
    }
}
