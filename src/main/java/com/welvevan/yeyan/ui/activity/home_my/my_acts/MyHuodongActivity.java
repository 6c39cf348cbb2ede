/*
 * A screen with two swipeable pages (published and joined activity lists) that also decides how
 * the floating publish button reaches ReleaseHuoDongActivity. A tap on that button reads the saved
 * city location into the latitude, longitude and parentId fields, then picks one of four routes:
 * the login screen, a location permission request, a reverse geocode of the saved coordinates, or
 * a direct launch with the known parentId. The permission and geocode routes both end in
 * requestParentId, which sends an address string to the server and opens the release screen with
 * the parentId it returns. The latitude, longitude, parentId, locationHelper and geocodeSearch
 * fields are shared across these callbacks.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_acts;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.config.AppResources;
import app.databinding.HomeHeaderBinding;
import app.callback.OnPickerResultListener;
import app.map.LocationHelper;
import app.provider.CityInfo;
import app.provider.LocationUtils;
import app.util.ToastUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.base.BaseSubFragment;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.huodong_detail.ReleaseHuoDongActivity;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;
import com.welvevan.yeyan.utils.adapters.MyPagerAdapter;
import com.welvevan.yeyan.vo.vo_city.LocateParenVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyHuodongActivity extends BaseActivity<HomeHeaderBinding> implements View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {
    public ActSubPublishedFrag publishedFrag;
    public ActSubJoinedFrag joinedFrag;
    public MyPagerAdapter pagerAdapter;
    public List<BaseSubFragment> subPages;

    /**
     * Strings, not numbers, because they are copied straight from CityInfo; the publish click
     * resets null coordinates to "0" before any code parses them.
     */
    public String latitude, longitude, parentId;
    public String logTag2 = "MyHuodongActivity";
    /**
     * Reused for every launch, so it only holds the last Intent that was built.
     */
    public Intent intent;
    /**
     * Created and given this activity as listener inside the publish click, just before
     * doReverseGeocode, which needs it to be set already.
     */
    public GeocodeSearch geocodeSearch;
    /**
     * At most one helper is kept; an older one is stopped before it is replaced, and the current
     * one is stopped in onDestroy.
     */
    public LocationHelper locationHelper;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_huodong;
    }

    @Override
    public void initView() {
        binding.topBar.backButton.setOnClickListener(this);
        binding.topBar.titleView.setText("我的活动");
        binding.topBar.rightButton.setVisibility(View.GONE);
        binding.tabRl1.setOnClickListener(this);
        binding.tabRl2.setOnClickListener(this);
        // setupPublishButton runs later in initView and sets another listener on moveImage, which
        // replaces this one, so its taps go there and not to onClick.
        binding.moveImage.setOnClickListener(this);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.i(false);
        binding.refreshLayout.k(false);
        binding.refreshLayout.b(false);
        binding.refreshLayout.l(true);

        setupViewPager();
        initLoadingView();

        setupPublishButton();

    }

    public void setupPublishButton() {
        binding.moveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A drag of the movable button ends in a click event, and this check keeps a drag
                // from starting a launch.
                if (binding.moveImage.isDragging()) return;
                CityInfo info = LocationUtils.getLocation(MyHuodongActivity.this.context);
                if (null != info) {
                    latitude = info.getLat();
                    longitude = info.getLng();
                    parentId = info.getCityCode();
                }
                // Example: with no saved CityInfo, latitude and longitude become "0" and a
                // parentId of null or the text "NULL" becomes "", so the later checks send the tap
                // to the permission route.
                latitude = (latitude == null) ? "0" : latitude;
                longitude = (longitude == null) ? "0" : longitude;
                parentId = (null != parentId && !(parentId.equalsIgnoreCase("null"))) ? parentId : "";
                Log.e(logTag2, String.format("当前经纬度信息 lat=%s；lng=%s；", latitude, longitude));

                // When isNewUser() returns false, the tap only opens LoginActivity with actType
                // "homePlay", and none of the location steps run.
                if (!App.instance.isNewUser()) {
                    intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("actType", "homePlay");
                    MyHuodongActivity.this.startActivity(intent);
                } else {
                    // A zero in either coordinate counts as having no location. Such a tap ends
                    // after the permission request and does not open the release screen directly.
                    if (Double.parseDouble(latitude) == 0 || Double.parseDouble(longitude) == 0) {
                        requestLocationPermission();
                        return;
                    }
                    // Coordinates are known but the city id is not, so the id has to come from an
                    // address. The reverse geocode result arrives later in onRegeocodeSearched.
                    if (TextUtils.isEmpty(parentId) || parentId.equals("0")) {
                        geocodeSearch = new GeocodeSearch(context);
                        geocodeSearch.setOnGeocodeSearchListener(MyHuodongActivity.this);
                        LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                        doReverseGeocode(latLng);
                        return;
                    }
                    intent = new Intent(context, ReleaseHuoDongActivity.class);
                    intent.putExtra("actType", "onlyActivity");
                    intent.putExtra("parentId", parentId);
                    MyHuodongActivity.this.startActivity(intent);
                }
            }
        });

    }

    public void requestLocationPermission() {
        // onFinish only shows a dialog when permission is denied. The location lookup itself runs
        // in onCancel.
        requestPermissions(AppResources.locationPermissions, new OnPickerResultListener() {
            @Override
            public void onFinish(List<String> succeedList, boolean isDenied) {
                if (isDenied) {
                    activity.showPermissionDialog("权限未获取", false);
                }
            }

            @Override
            public void onCancel() {
                if (null != locationHelper) {
                    locationHelper.stopLocation();
                }
                // Any earlier helper was stopped above, so only this one keeps delivering fixes.
                locationHelper = new LocationHelper(context, new LocationHelper.LocationCallback() {
                    @Override
                    public void onLocationResult(AMapLocation aMapLocation) {
                        if (aMapLocation != null) {
                            if (null != locationHelper) {
                                // Stopped after the first non-null fix, so requestParentId runs
                                // once for each lookup.
                                locationHelper.stopLocation();
                            }
                            // Reads the fields set by the last publish click. The fix's
                            // coordinates are not stored here; only its address string is passed
                            // on.
                            if (Double.parseDouble(latitude) == 0 || Double.parseDouble(longitude) == 0) {
                                String formatAddress = aMapLocation.getAddress();
                                Log.e(logTag2, "活动重新定位获取地址描述》》onRegeocodeSearched》" + formatAddress);
                                requestParentId(formatAddress);
                            }
                        } else {
                            ToastUtil.showToast("获取定位信息失败！");
                        }
                    }
                });
                locationHelper.startLocation();
            }
        });

    }

    /**
     * Page index 0 is publishedFrag and index 1 is joinedFrag; updateTabSelection and the tab
     * clicks depend on this order.
     */
    public void setupViewPager() {
        // 创建Fragment
        publishedFrag = new ActSubPublishedFrag();
        joinedFrag = new ActSubJoinedFrag();
        // 添加Fragment到列表
        subPages = new ArrayList<>();
        subPages.add(publishedFrag);
        subPages.add(joinedFrag);
        // 创建适配器
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), subPages);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count (2) keeps both fragments alive while the user switches
        // pages.
        binding.viewPager.setOffscreenPageLimit(subPages.size());

        // ViewPager滑动监听
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 初始化显示第一个页面
        binding.viewPager.setCurrentItem(0);
        // ViewPager does not report a selection for the page it already shows, so the tab layouts
        // are set here directly.
        updateTabSelection(0);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_root_back:
                this.finish();
                break;
            case R.id.tab_rl1:
                // setCurrentItem also triggers onPageSelected when the page changes; the direct
                // call covers a tap on the tab that is already shown.
                binding.viewPager.setCurrentItem(0);
                updateTabSelection(0);
                break;
            case R.id.tab_rl2:
                binding.viewPager.setCurrentItem(1);
                updateTabSelection(1);
                break;
            case R.id.iv_hd_floatBtn_l3:
                navigateTo(ReleaseHuoDongActivity.class);
                break;
            default:
                break;
        }

    }

    /**
     * Shows layoutTop for page 0 and layoutBottom for page 1, always hiding the other one. Any
     * other position leaves both unchanged.
     */
    public void updateTabSelection(int position) {
        switch (position) {
            case 0:
                binding.layoutTop.setVisibility(View.VISIBLE);
                binding.layoutBottom.setVisibility(View.GONE);
                break;
            case 1:
                binding.layoutBottom.setVisibility(View.VISIBLE);
                binding.layoutTop.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Configures the wave view's timing, fill style, red colour and easing, then starts it right
     * away during initView.
     */
    public final void initLoadingView() {
        binding.waveView.setDuration(2000L);
        binding.waveView.setSpeed(600);
        binding.waveView.setStyle(Paint.Style.FILL);
        binding.waveView.setColor(getResources().getColor(R.color.red));
        binding.waveView.setInterpolator(new LinearOutSlowInInterpolator());
        binding.waveView.start();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // The result is used only when the search succeeded and returned an address.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getRegeocodeAddress() == null) {
            ToastUtil.showToast("获取定位信息失败！");
            return;
        }
        String formatAddress = result.getRegeocodeAddress().getFormatAddress();
        Log.e(logTag2, "根据经纬度获取地址描述》》onRegeocodeSearched》" + formatAddress);
        // Same next step as the location route in requestLocationPermission, so both routes share
        // one server lookup.
        requestParentId(formatAddress);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    public void onDestroy() {
        // Stopped before super.onDestroy so the helper's callback does not run for a finished
        // activity.
        if (null != locationHelper) {
            locationHelper.stopLocation();
        }
        super.onDestroy();
    }

    /**
     * 发起逆地理编码查询
     */
    public final void doReverseGeocode(LatLng latLng) {
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // 25.0F is the search radius around the point, and "autonavi" names the coordinate system
        // the point is given in.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 25.0F, "autonavi");
        // Asynchronous; the answer comes to onRegeocodeSearched through the listener set in the
        // publish click.
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * The server maps the address text to a parentId, and the release screen is opened with that
     * id and actType "onlyActivity".
     */
    public void requestParentId(String formatAddress) {
        Map<String, Object> params = new HashMap<>();
        params.put("address", formatAddress);

        HttpManager.getApi().getLocateParentId(params).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<LocateParenVo>() {
                    @Override
                    public void onSuccess(HttpResult<LocateParenVo> result) {
                        // A success without a body opens nothing and shows no message.
                        if (result.getBody() != null) {
                            intent = new Intent(context, ReleaseHuoDongActivity.class);
                            intent.putExtra("actType", "onlyActivity");
                            intent.putExtra("parentId", result.getBody().getParentId());
                            MyHuodongActivity.this.startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailured(String errorMsg) {
                        Log.e(logTag2, "getLocateParentId>>>" + errorMsg);
                        // The server's error text is shown to the user as it is and also written
                        // to the log.
                        ToastUtil.showToast(errorMsg);
                    }
                });
    }

}
