/*
 * Lets the user choose the city stored as the app's location: from a letter-indexed list, from a
 * grid of recent searches, or by locating the device. initView wires up the search box and starts
 * two loads: the full list, served from a SpUtils cache when its time string matches or fetched
 * via getCitys, and the recent list, with a current-position entry prepended at index 0. Every
 * pick ends in saveLocation, which writes the coordinates and city locally, uploads a log record
 * and closes the screen once the upload succeeds. The isSecondLocate flag limits each locate
 * request to one reverse geocode.
 */
package com.welvevan.yeyan.ui.activity.home.locateSelect;

import android.location.Location;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.config.AppResources;
import app.provider.CityInfo;
import app.provider.LocationUtils;
import app.databinding.SelectCityBinding;
import app.callback.OnPickerResultListener;
import app.map.LocationHelper;
import app.util.ToastUtil;
import app.util.DateUtils;
import app.ui.dialog.LoadingDialog;
import app.util.cache2.SpUtils;
import shared.common.app.widget.city.CitySortAdapter;
import shared.common.app.widget.city.PinyinComparator;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.utils.CommGridItemDecoration;
import com.welvevan.yeyan.ui.activity.home.locateSelect.adapter.ProvinceGridAdapter;
import com.welvevan.yeyan.ui.activity.locate.MyLocationManager;
import com.welvevan.yeyan.vo.vo_city.CityModelVo;
import com.welvevan.yeyan.vo.vo_city.CityVo;
import com.welvevan.yeyan.widgets.sort_list.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectCityActivity extends BaseActivity<SelectCityBinding>
        implements View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Created anew on each reverseGeocode call, with this activity as its listener.
     */
    public GeocodeSearch geocodeSearch;
    /**
     * Rebuilt by initCityList on every list load; the side bar asks it for letter positions.
     */
    public CitySortAdapter cityAdapter;


    /**
     * Clears isSecondLocate first so the next location fix gets reverse-geocoded;
     * onRegeocodeSearched sets the flag back to true, and later fixes are ignored.
     */
    public void requestLocation() {
        SpUtils.putBoolean2(App.instance, "isSecondLocate", false);
        // Location tracking is started from the onCancel callback; onFinish only reacts when never
        // is true, by showing the permission dialog.
        requestPermissions(AppResources.locationPermissions, new OnPickerResultListener() {
            @Override
            public void onCancel() {
                LocationHelper.startLocation(getApplicationContext(), locationListener);
            }

            @Override
            public void onFinish(List<String> permissions, boolean never) {
                if (never) {
                    showPermissionDialog("权限未获取", false);
                }
            }
        });
    }

    /**
     * Fetches cities matching the trimmed search text, flattens the grouped response into cityList
     * with a sort letter on each city, sorts it and rebuilds the list view. The loading dialog
     * shown here is dismissed on every path: failure, null body and success.
     */
    public void loadCityList() {
        LoadingDialog.showLoading(context, "");
        // keyword is kept in a field so the text watcher can tell when a non-empty search has been
        // cleared.
        keyword = binding.searchInput.getText().toString().trim();

        HttpManager.getApi().getCitys(keyword)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<CityModelVo>>() {
                    @Override
                    public void onFailured(String message) {
                        ToastUtil.show(message);
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(HttpResult<List<CityModelVo>> baseBean) {
                        if (baseBean.getBody() != null) {
                            cityList = new ArrayList<>();
                            for (int i = 0; i < baseBean.getBody().size(); i++) {
                                // Groups with null or empty data add nothing, so no sort letter
                                // appears without cities.
                                if (baseBean.getBody().get(i).getData() != null && baseBean.getBody().get(i).getData().size() > 0) {
                                    // The group letter is the upper-cased first character of its
                                    // name: a name starting with "g" tags all its cities "G",
                                    // while a name starting with a digit or a Chinese character
                                    // fails the [A-Z] test and its cities are tagged "#".
                                    String index = baseBean.getBody().get(i).getName().substring(0, 1).toUpperCase();
                                    if (index.matches("[A-Z]")) {
                                        for (CityVo cityModelVo : baseBean.getBody().get(i).getData()) {
                                            cityModelVo.setSortLetters(index);
                                            cityList.add(cityModelVo);
                                        }

                                    } else {
                                        for (CityVo cityModelVo : baseBean.getBody().get(i).getData()) {
                                            cityModelVo.setSortLetters("#");
                                            cityList.add(cityModelVo);
                                        }
                                    }
                                }
                            }

                            pinyinComparator = new PinyinComparator();
                            // Sorting happens only after every city carries its sort letter.
                            Collections.sort(cityList, pinyinComparator);

                            // 仅缓存不带关键字的完整列表
                            if (TextUtils.isEmpty(keyword) && needCacheUpdate) {
                                // Clearing the flag means the cache is written at most once per
                                // activity instance, and only from an unfiltered result; a search
                                // subset is never stored.
                                needCacheUpdate = false;
                                // This stored string is what loadCachedCities compares with
                                // DateUtils.getCurrentDate() to decide whether the cached list can
                                // be used.
                                String systemTime = DateUtils.getCurrentDate();
                                SpUtils.putString2(App.instance, locationTimeKey, systemTime);
                                SpUtils.saveHistory(App.instance, locationDataKey, cityList, null);
                            }

                            initCityList();
                            LoadingDialog.dismiss();
                        } else {
                            LoadingDialog.dismiss();
                        }
                    }
                });
    }


    /**
     * Builds the recent-city grid from the response; failures are only logged, so the grid is
     * never set up in that case.
     */
    public void loadRecentCities() {
        HttpManager.getApi().getRecentCityList(1, 6)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<CityVo>>() {
                    @Override
                    public void onFailured(String message) {
                        Log.e(logTag, message);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<CityVo>> baseBean) {
                        if (baseBean != null && baseBean.getBody() != null) {
                            for (CityVo cityModelVo : baseBean.getBody()) {
                                // Each recent entry's label is in searchContent; it is copied to
                                // cityName so saveLocation and the log lines read the same field
                                // as for list cities.
                                cityModelVo.setCityName(cityModelVo.getSearchContent());
                            }

                            // Synthetic entry holding the last saved longitude and latitude from
                            // SpUtils; it goes in at index 0, which initProvinceGrid treats as the
                            // locate button.
                            CityVo currentLocation = new CityVo();
                            currentLocation.setCityName("当前位置");
                            currentLocation.setSearchContent("当前位置");
                            String currentLongitude = SpUtils.getString2(App.instance, "longitude");
                            String currentLatitude = SpUtils.getString2(App.instance, "latitude");
                            currentLocation.setCityLat(currentLatitude);
                            currentLocation.setCityLng(currentLongitude);

                            recentCityList = baseBean.getBody();
                            // The response list itself is mutated; with an empty body the grid
                            // still gets this one entry.
                            recentCityList.add(0, currentLocation);

                            initProvinceGrid();
                        }
                    }
                });
    }


    public List<CityVo> cityList;
    public List<CityVo> recentCityList;
    /**
     * Mirrors whether cityRecycler is visible; onClick flips the flag and the visibility together.
     */
    public boolean cityPanelShown = false;
    public PinyinComparator pinyinComparator;
    public String keyword;
    public ProvinceGridAdapter provinceAdapter;
    /**
     * Stays true until the first unfiltered network load has been cached.
     */
    public boolean needCacheUpdate = true;
    /**
     * Fixed SpUtils keys for the cached city list and for the time string it was saved with.
     */
    public String locationDataKey = "locationData_";
    public String locationTimeKey = "locationTime_";
    /**
     * Acts only while isSecondLocate is false, so after one fix has been reverse-geocoded, further
     * updates are dropped until requestLocation clears the flag again.
     */
    public LocationHelper.OnLocationListener locationListener = new LocationHelper.OnLocationListener() {
        @Override
        public void onLocationChanged(Location currentLocation) {
            if (!SpUtils.getBoolean2(App.instance, "isSecondLocate")) {
                Log.e(logTag, String.format("定位当前位置结果信息》》lat=%s；lng=%s；",
                        currentLocation.getLatitude(), currentLocation.getLongitude()));
                // Only the coordinates are taken here; the city name comes later in
                // onRegeocodeSearched.
                LatLonPoint latLonPoint = new LatLonPoint(currentLocation.getLatitude(), currentLocation.getLongitude());
                reverseGeocode(latLonPoint);
            }
        }

        @Override
        public void onLocationFailed(String errorMessage) {
            ToastUtil.show(errorMessage);
        }
    };

    /**
     * The cache is used only when all three checks pass: the stored time string equals the current
     * one, the data key exists, and the decoded list is non-empty; any miss falls back to
     * loadCityList.
     */
    public void loadCachedCities() {
        /**
         * 获取当前系统时间、本地缓存的上次更新的时间，如果两个时间相同，那么判断是否有缓存数据
         * 如果有，那么直接加载缓存的数据，如果没有就执行网络请求
         */
        String systemTime = DateUtils.getCurrentDate();
        String lastCacheUpdateTime = SpUtils.getString2(App.instance, locationTimeKey);
        if (systemTime.equals(lastCacheUpdateTime)) {
            boolean isExist = SpUtils.contains2(App.instance, locationDataKey);
            if (isExist) {
                cityList = SpUtils.getList(App.instance, locationDataKey, CityVo[].class);
                if (cityList != null && cityList.size() > 0) {
                    // The dismiss here matches the network path.
                    initCityList();
                    LoadingDialog.dismiss();
                } else {
                    loadCityList();
                }
            } else {
                loadCityList();
            }
        } else {
            loadCityList();
        }
    }

    /**
     * Makes a fresh adapter over the current cityList and rebinds both listeners on each call, so
     * a search result simply replaces the previous adapter.
     */
    public void initCityList() {
        cityAdapter = new CitySortAdapter(this, cityList);
        binding.cityListView.setAdapter(cityAdapter);

        binding.cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                // List picks pass the city's id as cityCode, whereas grid picks pass parentId.
                saveLocation(cityList.get(position).getCityName(), cityList.get(position).getCityLng(),
                        cityList.get(position).getCityLat(), String.valueOf(cityList.get(position).getId()));
            }
        });

        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnLetterTouchListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (s != null) {
                    // Only the first character of the touched letter is used; -1 means no city has
                    // that letter, and the list stays where it is.
                    int position = cityAdapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        binding.cityListView.setSelection(position);
                    }
                }
            }
        });
    }

    /**
     * Three-column grid. Position 0 is always the current-location entry added in
     * loadRecentCities, so tapping it starts a new locate instead of saving.
     */
    public void initProvinceGrid() {
        GridLayoutManager provinceLayoutManager = new GridLayoutManager(this, 3);
        CommGridItemDecoration provinceGridItemDecoration = new CommGridItemDecoration(3, 20, false);

        // Adds one more decoration on each call; it runs once per successful loadRecentCities.
        binding.resultRecycler.addItemDecoration(provinceGridItemDecoration);
        binding.resultRecycler.setLayoutManager(provinceLayoutManager);

        provinceAdapter = new ProvinceGridAdapter(this, recentCityList, new ProvinceGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == 0) {
                    requestLocation();
                    Log.e(logTag, String.format("开始定位当前位置》》"));
                } else {
                    Log.e(logTag, String.format("手动选择指定位置信息》》city=%s；lat=%s；lng=%s；",
                            recentCityList.get(position).getCityName(),
                            recentCityList.get(position).getCityLat(), recentCityList.get(position).getCityLng()));
                    saveLocation(recentCityList.get(position).getCityName(), recentCityList.get(position).getCityLng(),
                            recentCityList.get(position).getCityLat(), String.valueOf(recentCityList.get(position).getParentId()));
                }
            }
        });
        binding.resultRecycler.setAdapter(provinceAdapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    public void initView() {
        // Hands this activity to the layout's binding.
        binding.setActivity(this);
        binding.letterHint.setOnClickListener(this);
        new MyLocationManager(this);

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reloads the unfiltered list only when a previous search is cleared: keyword is
                // non-empty from the last load and the field is now empty. Typing by itself never
                // starts a search.
                String temp = binding.searchInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword) && TextUtils.isEmpty(temp)) {
                    loadCityList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only an Enter key-down event runs the search and is consumed; IME actions that
                // arrive with a null event return false and get default handling.
                if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                    loadCityList();
                    return true;
                }
                return false;
            }
        });

        // The two loads are independent: the city list may come from the cache, while the recent
        // grid always goes to the network.
        loadCachedCities();
        loadRecentCities();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancel closes the screen without touching the stored location.
            case R.id.tv_search_cancel:
                finish();
                break;
            case R.id.ctv_citySelect_showCity:
                if (cityPanelShown) {
                    cityPanelShown = false;
                    binding.cityRecycler.setVisibility(View.GONE);
                } else {
                    cityPanelShown = true;
                    binding.cityRecycler.setVisibility(View.VISIBLE);
                }
                break;
        }

    }


    /**
     * 响应逆地理编码
     */
    public final void reverseGeocode(LatLonPoint point) {

        // A new GeocodeSearch is made for each request. The query asks for addresses within 25
        // meters of the point, in AMap coordinates, and the answer arrives asynchronously in
        // onRegeocodeSearched.
        geocodeSearch = new GeocodeSearch(this.getApplicationContext());
        //设置回调监听
        geocodeSearch.setOnGeocodeSearchListener(this);
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(point, 25, GeocodeSearch.AMAP);
        //根据坐标点来查询地理信息
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // A null result only shows an error. A non-null result is still skipped when
        // isSecondLocate is already true, so a repeated fix saves only once.
        if (regeocodeResult != null) {
            if (!SpUtils.getBoolean2(App.instance, "isSecondLocate")) {
                String cityName = regeocodeResult.getRegeocodeAddress().getCity();//回调的城市信息
                SpUtils.putString2(App.instance, "CityName", cityName);
                SpUtils.putBoolean2(App.instance, "changeLocation", true);
                // Setting this flag is what stops locationListener from geocoding further fixes.
                SpUtils.putBoolean2(App.instance, "isSecondLocate", true);
                // Latitude and longitude come from the query point, that is the device fix, not
                // from the returned address; only the city name is taken from the address.
                double Lat = regeocodeResult.getRegeocodeQuery().getPoint().getLatitude();
                String Lng = String.valueOf(regeocodeResult.getRegeocodeQuery().getPoint().getLongitude());
                // This lookup supplies no city code for a located position.
                String cityCode = "";
                saveLocation(cityName, Lng, String.valueOf(Lat), cityCode);
            }
        } else {
            Log.e("SelectCityActivity", "SelectCityActivity---->地位位置获取失败");
            ToastUtil.show("地位位置获取失败");
        }
    }

    /**
     * Forward geocoding is never requested here, so this interface callback has nothing to handle.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * 保存所选位置并上传本次搜索记录
     */
    public void saveLocation(String cityName, String lng, String lat, String cityCode) {
        Log.e(logTag, String.format("保存本次搜索记录 city=%s;lat=%s;lng=%s;",
                cityName, lat, lng));
        SpUtils.putString2(App.instance, "longitude", lng);
        SpUtils.putString2(App.instance, "latitude", lat);
        SpUtils.putString2(App.instance, "CityName", cityName);
        CityInfo city = new CityInfo();
        city.setCity(cityName);
        city.setLng(lng);
        city.setLat(lat);
        city.setCityCode(cityCode);
        //已存在则更新，不存在则插入
        if (LocationUtils.hasLocation(context)) {
            if (LocationUtils.updateLocation(context, city)) {
                SpUtils.putBoolean2(context, "changeLocation", true);
            } else {
                ToastUtil.show("本地存储异常");
            }
        } else {
            if (LocationUtils.saveLocation(context, city)) {
                SpUtils.putBoolean2(context, "changeLocation", true);
            } else {
                ToastUtil.show("本地存储异常");
            }
        }

        Map<String, Object> map = new HashMap<>();
        map.put("searchContent", cityName);
        map.put("cityLat", lat);
        map.put("cityLng", lng);
        // cityCode is sent under the key parentId; grid picks pass getParentId as their cityCode.
        map.put("parentId", cityCode);

        HttpManager.getApi().saveLogRecord(map)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String message) {
                        ToastUtil.show(message);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        // changeLocation is set again even if the local store failed, then the
                        // activity finishes.
                        SpUtils.putBoolean2(context, "changeLocation", true);
                        finish();
                    }
                });
    }
}
