/*
 * Obtains a network-based location on a background thread with the AMap network location client,
 * parses the JSON response into an AMapLocationInfo, passes it to the registered my-location
 * listener and caches it in locationInfo. Registering a my-location listener starts a fetch and,
 * if a cached result exists, delivers it immediately. Registering a coordinate listener replays
 * lastLatLng together with the current Rong user id. The client is created lazily under a lock on
 * this manager and then reused by later threads.
 */
package com.welvevan.yeyan.ui.activity.locate;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.netlocation.AMapNetworkLocationClient;

import io.rong.common.RLog;
import io.rong.imkit.plugin.location.AMapLocationInfo;
import io.rong.imkit.plugin.location.AMapLocationParser;
import io.rong.imkit.plugin.location.ILocationChangedListener;
import io.rong.imkit.plugin.location.IMyLocationChangedListener;
import io.rong.imlib.RongIMClient;

public class MyLocationManager {

	public ILocationChangedListener   locationListener;
	public IMyLocationChangedListener myLocationListener;
	public Context                    context;
	public AMapLocationParser         parser;
	/**
	 * Volatile because the worker thread writes it while setMyLocationChangedListener reads it on
	 * the caller's thread.
	 */
	public volatile AMapLocationInfo  locationInfo;
	public LatLng lastLatLng;
	public AMapNetworkLocationClient networkClient;

	public MyLocationManager(Context context) {
		this.context = context;
		// Only the application context is kept, so holding the manager does not keep an Activity
		// alive.
		this.context = context.getApplicationContext();
		this.parser  = new AMapLocationParser();
	}


	public void setLocationChangedListener(ILocationChangedListener listener) {
		locationListener = listener;
		// Passing null just clears the listener; a non-null one gets the last known coordinate
		// straight away.
		if (locationListener != null && lastLatLng != null) {
			locationListener.onLocationChanged(lastLatLng.latitude,
					lastLatLng.longitude, RongIMClient.getInstance().getCurrentUserId());
		}
	}

	public void setMyLocationChangedListener(IMyLocationChangedListener listener) {
		myLocationListener = listener;
		if (myLocationListener != null) {
			// Every call with a non-null listener starts a new thread, so repeated registrations
			// trigger repeated fetches.
			startLocating();
			// A cached result is delivered now, and the fresh fetch reaches the listener later
			// through dispatchLocation, so the listener can be called twice.
			if (locationInfo != null) {
				myLocationListener.onMyLocationChanged(locationInfo);
			}
		}
	}

	public void startLocating() {
		MyLocationThread thread = new MyLocationThread();
		thread.start();
	}

	public final void dispatchLocation(AMapLocationInfo info) {
		// A null parse result or a missing listener means nothing is dispatched.
		if (context != null && myLocationListener != null && info != null) {
			myLocationListener.onMyLocationChanged(info);
		}
	}

	public class MyLocationThread extends Thread {
		@Override
		public void run() {
			// The lock makes sure concurrent threads create only one client; the request itself
			// runs outside the lock, so several threads may query at once.
			synchronized (MyLocationManager.this) {
				if (networkClient == null) {
					networkClient = new AMapNetworkLocationClient(context);
					networkClient.setApiKey("YOUR_AMAP_API_KEY");
				}
			}
			String response = networkClient.getNetworkLocation();
			RLog.d("MyLocationManager", "MyLocationThread location: " + response);
			AMapLocationInfo info = parser.parserApsJsonResp(response);
			// The listener is called on this background thread, before the result is cached.
			dispatchLocation(info);
			locationInfo = info;
		}
	}
}
