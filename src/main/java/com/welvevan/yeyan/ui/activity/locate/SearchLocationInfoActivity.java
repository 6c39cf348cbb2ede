/*
 * Lets the user pick a place and returns it to the caller. The first location fix from
 * MyLocationManager sets myPoint and starts one reverse geocode. Its answer gives the city, a
 * made-up current-place item and the nearby places, all kept in nearbyItems. A keyword search
 * shows its results in the same list without touching nearbyItems, and an empty keyword brings the
 * nearby places back. Tapping a row only moves the selection; the top button returns the selected
 * item in the form that actType asks for.
 */
package com.welvevan.yeyan.ui.activity.locate;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import app.databinding.LocateSearchBinding;
import app.util.ToastUtil;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;

import io.rong.imkit.plugin.location.AMapLocationInfo;
import io.rong.imkit.plugin.location.IMyLocationChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择位置：定位到当前位置后列出它和附近的地点，也可按关键字搜索附近地点，选中一项后返回。
 * actType "releaseFriendCircle"（发布动态）返回 mLatResult、mLngResult、addr；
 * actType "locationMsg"（聊天发送位置）返回 lat、lng、poi、thumb。
 */
public class SearchLocationInfoActivity extends BaseActivity<LocateSearchBinding> implements View.OnClickListener,
        IMyLocationChangedListener, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {

    /** 高德搜索成功的返回码 */
    public static final int AMAP_SUCCESS = 1000;

    public String actType;
    public SearchResultAdapter adapter;
    public MyLocationManager locationManager;
    /** 当前位置，定位之前为 null */
    public LatLonPoint myPoint;
    /** 当前位置所在城市，关键字搜索限在此城市 */
    public String cityName = "";
    /** 当前位置本身（poiId 为 "regeo"），列在附近地点之前 */
    public PoiItem regeoItem;
    /**
     * The current place first, then the nearby places from the reverse geocode; kept so that an
     * empty search can show them again.
     */
    public List<PoiItem> nearbyItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_location_info;
    }

    @Override
    public void initView() {
        actType = getIntent().getStringExtra("actType");
        // A chat location caller gets a send button, and any other caller a confirm button.
        binding.tvTopSend.setText("locationMsg".equals(actType) ? "发送" : "确定");
        binding.tvTopCancel.setOnClickListener(this);
        binding.tvTopSend.setOnClickListener(this);
        binding.tvSearchBtn.setOnClickListener(this);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key runs the same search as the button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword();
                    return true;
                }
                return false;
            }
        });

        adapter = new SearchResultAdapter(this);
        binding.lvLocation.setAdapter(adapter);
        binding.lvLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only marks the row; the place is returned by the top button.
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
            }
        });

        locationManager = new MyLocationManager(this);
        locationManager.setMyLocationChangedListener(this);
    }

    /**
     * 定位结果在定位线程回调，转到主线程处理；查询当前位置的地址和附近地点
     */
    @Override
    public void onMyLocationChanged(final AMapLocationInfo info) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the first fix is used: once myPoint is set, later fixes are ignored, and
                // none are handled after the screen starts finishing.
                if (isFinishing() || myPoint != null) {
                    return;
                }
                myPoint = new LatLonPoint(info.getLat(), info.getLng());
                binding.tvEmpty.setText("正在查找附近位置...");
                GeocodeSearch geocodeSearch = new GeocodeSearch(context);
                geocodeSearch.setOnGeocodeSearchListener(SearchLocationInfoActivity.this);
                // Reverse geocode within 1000 m of the fix, with coordinates in AMap's own system;
                // the answer arrives in onRegeocodeSearched.
                geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(myPoint, 1000, GeocodeSearch.AMAP));
            }
        });
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Cleared first so the list is rebuilt rather than appended to.
        nearbyItems.clear();
        if (rCode == AMAP_SUCCESS && result != null && result.getRegeocodeAddress() != null) {
            RegeocodeAddress address = result.getRegeocodeAddress();
            cityName = address.getCity();
            // Title and snippet are both the formatted address, and returnLocation recognises this
            // item by its id "regeo".
            regeoItem = new PoiItem("regeo", myPoint, address.getFormatAddress(), address.getFormatAddress());
            regeoItem.setCityName(address.getCity());
            regeoItem.setAdName(address.getDistrict());
            nearbyItems.add(regeoItem);
            if (address.getPois() != null) {
                nearbyItems.addAll(address.getPois());
            }
        } else {
            // On failure the nearby list stays empty and the error code is shown.
            ToastUtil.show("获取位置信息失败（" + rCode + "）");
        }
        showItems(nearbyItems);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // 只按坐标查地址，不按地址查坐标
    }

    /**
     * 按输入的关键字在当前城市搜索，有当前位置时按离它的距离排序
     */
    public void searchKeyword() {
        String keyword = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            // 清空关键字时回到附近地点
            showItems(nearbyItems);
            ToastUtil.show("请输入要搜索的位置");
            return;
        }
        binding.tvEmpty.setText("正在搜索...");
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", cityName);
        // Only the first 30 results are requested.
        query.setPageSize(30);
        // Without a fix, results are not sorted by distance.
        if (myPoint != null) {
            query.setLocation(myPoint);
            query.setDistanceSort(true);
        }
        PoiSearch poiSearch = new PoiSearch(context, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        List<PoiItem> items = new ArrayList<>();
        if (rCode == AMAP_SUCCESS && result != null && result.getPois() != null) {
            items.addAll(result.getPois());
        } else {
            // A failed search shows an empty list; nearbyItems stays as it was.
            ToastUtil.show("搜索位置失败（" + rCode + "）");
        }
        showItems(items);
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
        // 不按 id 查询单个地点
    }

    /**
     * 列出地点，默认选中第一项
     */
    public void showItems(List<PoiItem> items) {
        // A copy, so later changes to nearbyItems do not change the list on show.
        adapter.setPoiItems(new ArrayList<>(items));
        // The selection resets to the first row, which in the nearby list is the current place.
        adapter.setSelectedPosition(0);
        adapter.notifyDataSetChanged();
        binding.tvEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        // Set after the loading texts, so an empty list reads as still locating before a fix and
        // as nothing found after one.
        binding.tvEmpty.setText(myPoint == null ? "正在定位..." : "附近没有找到位置");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_top_cancel:
                finish();
                break;
            case R.id.tv_search_btn:
                searchKeyword();
                break;
            case R.id.tv_top_send:
                // With an empty list there is no selected place to return.
                if (adapter.getCount() == 0) {
                    ToastUtil.show("请选择位置");
                    return;
                }
                returnLocation((PoiItem) adapter.getItem(adapter.getSelectedPosition()));
                break;
            default:
                break;
        }
    }

    /**
     * 把选中的地点交回调用方：发动态要坐标和地名，聊天位置消息要坐标、地点描述和缩略图
     */
    public void returnLocation(PoiItem item) {
        LatLonPoint point = item.getLatLonPoint();
        Intent data = new Intent();
        if ("locationMsg".equals(actType)) {
            data.putExtra("lat", point.getLatitude());
            data.putExtra("lng", point.getLongitude());
            // The current place sends its address only once, since its title and snippet repeat
            // it; other places send title and snippet joined by a space.
            data.putExtra("poi", "regeo".equals(item.getPoiId()) ? item.getTitle() : item.getTitle() + " " + item.getSnippet());
            // No thumbnail is sent, only an empty string.
            data.putExtra("thumb", "");
        } else {
            data.putExtra("mLatResult", point.getLatitude());
            data.putExtra("mLngResult", point.getLongitude());
            data.putExtra("addr", item.getTitle());
        }
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onDestroy() {
        // Detached before destruction so that later fixes no longer reach this screen.
        locationManager.setMyLocationChangedListener(null);
        super.onDestroy();
    }
}
