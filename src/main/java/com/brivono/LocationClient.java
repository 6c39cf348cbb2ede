/*
 * Wraps a NetLocator that the constructor initializes with the application context. If the context
 * is null or initialization throws, the error is recorded and available becomes false, and
 * getLocation then returns null. getLocation reuses the cached lastResult when called within 1000
 * units of ErrorLog.currentTime of the last fetch.
 */
package com.brivono;

import android.content.Context;

import net.rentarex.DeviceIds;
import net.rentarex.ErrorLog;
import net.rentarex.NetLocator;

public class LocationClient {
    public NetLocator locator = null;
    public String lastResult;
    public long lastFetchTime = 0;
    public Context appContext;
    /**
     * Cleared only by a failure in the constructor; nothing sets it back to true.
     */
    public boolean available = true;

    public LocationClient(Context context) {
        try {
            if (context == null) {
                throw new IllegalArgumentException("Context参数不能为null");
            }
            // Keeps the application context rather than the caller's context, and passes it to the
            // locator's init.
            this.appContext = context.getApplicationContext();

            locator = new NetLocator();
            locator.init(appContext);
        } catch (Throwable e) {
            available = false;
            ErrorLog.record(e, "AMapLocationClient", "AMapLocationClient 1");
        }

    }

    public String getVersion() {
        return "1.4.0";
    }

    /**
     * 设置 AMAP-KEY。
     *
     * @param AMAPKEY AMAP-KEY
     */
    public void setApiKey(String AMAPKEY) {
        try {
            DeviceIds.setApiKey(AMAPKEY);
        } catch (Throwable e) {
            ErrorLog.record(e, "AMapLocationManager", "setApiKey");
        }
    }

    public void stop() {
        if (locator != null) {
            locator.stop();
        }
    }

    /**
     * 一次定位。距上次定位不足一秒时返回上次的结果。
     */
    public String getLocation() throws Exception {
        String result = null;
        if (available) {
            // Because lastFetchTime starts at 0, the first call fetches unless currentTime is
            // itself below 1000.
            if (ErrorLog.currentTime() - lastFetchTime < 1000) {
                return lastResult;
            }
            result = locator.locate(true);
            // The timestamp is taken after locate returns, so the 1000-unit window starts when the
            // fetch ends.
            lastFetchTime = ErrorLog.currentTime();
            lastResult = result;
        } else {
            result = null;
        }

        return result;
    }

    public byte[] getLocationBytes() throws Exception {
        // Unlike getLocation, this checks only for a null locator, not available, so a locator
        // whose init threw is still used.
        if (locator == null) {
            return null;
        }
        return locator.locateBytes();
    }


}
