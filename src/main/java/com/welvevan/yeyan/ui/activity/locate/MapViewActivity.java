/*
 * Full-screen map screen built on the AMap 2D SDK. onCreate inflates the layout, hands the saved
 * state to the MapView before taking its map, then adds a marker, wires listeners, enables the
 * world grid map and turns on the my-location layer. Taps and long presses store the touched
 * coordinate in position and toast it, and camera moves toast the camera position. All three
 * buttons close the screen, and every lifecycle callback is forwarded to the MapView.
 */
package com.welvevan.yeyan.ui.activity.locate;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ToastUtil;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.MapsInitializer;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.merchant.yeyan.R;

public class MapViewActivity extends Activity implements
		AMap.OnMapClickListener,
		AMap.OnMapLongClickListener,
		AMap.OnCameraChangeListener,
		View.OnClickListener {

	public MapView      mapView      = null;
	public AMap         aMap         = null;
	public ImageView    backButton   = null;
	public TextView     searchButton = null;
	public TextView     confirmButton= null;
	public LatLng       position;
	public Marker       marker;
	public MarkerOptions markerOptions;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Lets the layout draw under a translucent status bar.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		setContentView(R.layout.activity_map_view);
		mapView      = (MapView) findViewById(R.id.mapView);
		backButton   = (ImageView) findViewById(R.id.iv_back);
		searchButton = (TextView) findViewById(R.id.map_search);
		confirmButton= (TextView) findViewById(R.id.confirm);
		// The MapView has to receive onCreate with the saved state before getMap is called.
		mapView.onCreate(savedInstanceState);

		// aMap starts as null on each new instance, so this block runs once per activity creation.
		if (aMap == null) {
			aMap = mapView.getMap();
			addMarker();
			setListeners();
		}

		MapsInitializer.loadWorldGridMap(true);
		enableMyLocation();
	}

	public final void addMarker() {
		// Until a map click sets position, this returns without adding anything; on a fresh
		// instance position is still null when onCreate calls it.
		if (position == null) {
			return;
		}
		// The marker uses the default azure pin, can be dragged, and showInfoWindow opens its
		// title and snippet popup at once.
		markerOptions = new MarkerOptions()
				.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
				.position(position)
				.title("标题")
				.snippet("详细信息")
				.draggable(true);
		marker = aMap.addMarker(markerOptions);
		marker.showInfoWindow();
	}

	public final void enableMyLocation() {
		MyLocationStyle myLocationStyle = new MyLocationStyle();
		// Location updates are requested every 2000 ms, that is every two seconds.
		myLocationStyle.interval(2000L);
		myLocationStyle.myLocationType(6);
		myLocationStyle.showMyLocation(true);
		// The style is set before the layer is enabled so the layer starts with these settings.
		aMap.setMyLocationStyle(myLocationStyle);
		aMap.getUiSettings().setMyLocationButtonEnabled(true);
		aMap.setMyLocationEnabled(true);
	}

	public final void setListeners() {
		aMap.setOnMapClickListener(this);
		aMap.setOnMapLongClickListener(this);
		aMap.setOnCameraChangeListener(this);
		backButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
	}

	/**
	 * 移动时触发
	 */
	@Override
	public void onCameraChange(CameraPosition position) {
		// This fires repeatedly while the map moves, so a toast is raised for each callback.
		ToastUtil.show("正在移动地图onCameraChange:" + position.toString());
	}

	/**
	 * 移动完成后触发
	 */
	@Override
	public void onCameraChangeFinish(CameraPosition position) {
		ToastUtil.show("移动地图结束onCameraChangeFinish:" + position.toString());
	}

	@Override
	public void onClick(View view) {
		// Back and confirm share one branch, and search also just finishes, so each handled button
		// closes the screen without setting a result.
		switch (view.getId()) {
			case R.id.iv_back:
			case R.id.confirm:
				finish();
				break;
			case R.id.map_search:
				finish();
				break;
		}
	}

	/**
	 * 单击时触发
	 */
	@Override
	public void onMapClick(LatLng latLng) {
		// Only the latest tap is kept; each click overwrites the previous coordinate.
		position = latLng;
		ToastUtil.show("单击地图, point=" + latLng);
	}

	/**
	 * 长按时触发
	 */
	@Override
	public void onMapLongClick(LatLng latLng) {
		position = latLng;
		ToastUtil.show("长按地图, point=" + latLng);
	}

	/**
	 * 必须重写以下方法
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

}
