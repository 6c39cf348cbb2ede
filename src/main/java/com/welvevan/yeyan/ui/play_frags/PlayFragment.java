/*
 * Hosts a three-page activity feed and a floating button that opens the activity-release screen.
 * loadData wires click handlers, starts the wave animation and builds the pager; page swipes and
 * tab clicks both go through selectTab so the indicator images follow the current page. A button
 * click first reads the stored location and picks one of three paths: open the release screen with
 * the known city code, reverse-geocode the stored coordinates, or request permission and locate
 * afresh. The last two paths end in fetchParentId, which turns an address into the parentId the
 * release screen needs.
 */
package com.welvevan.yeyan.ui.play_frags;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.config.AppResources;
import app.provider.CityInfo;
import app.provider.LocationUtils;
import app.databinding.MainHomeBinding;
import app.callback.OnPickerResultListener;
import app.map.LocationHelper;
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
import com.welvevan.yeyan.base.BaseSubFragment;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.huodong_detail.ReleaseHuoDongActivity;
import com.welvevan.yeyan.ui.activity.huodong_detail.hd_search.SearchHuodongActivity;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;
import com.welvevan.yeyan.utils.adapters.MyPagerAdapter;
import com.welvevan.yeyan.vo.vo_city.LocateParenVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the geocoder listener so that reverseGeocode results come back to onRegeocodeSearched
 * on this same instance.
 */
public class PlayFragment extends BaseSubFragment<MainHomeBinding> implements View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {
    public List<BaseSubFragment> subFragments;
    public PlaySubRecomFrag recomFragment;
    public PlaySubNearFrag nearFragment;
    public PlaySubFriendFrag friendFragment;
    public MyPagerAdapter pagerAdapter;
    public OnTabSelectListener tabListener;
    public LocationHelper locator;
    public Intent intent;
    public GeocodeSearch geocodeSearch;

    /**
     * Kept as strings from the stored location; the button handler turns null into "0" (or "" for
     * parentId) before any parsing, and requestLocation's callback reads them again later.
     */
    public String lat, lng, parentId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_playtogethre;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement OnTabSelectListener, or this cast throws
        // ClassCastException as the fragment attaches.
        tabListener = (OnTabSelectListener) getActivity();
    }

    @Override
    public void loadData() {
        //刷新控件的开关配置
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.i(false);
        binding.refreshLayout.k(false);
        binding.refreshLayout.b(false);
        binding.refreshLayout.l(true);

        binding.row1.setOnClickListener(this);
        binding.row2.setOnClickListener(this);
        binding.row3.setOnClickListener(this);
        // setupPager runs later in loadData and calls setupClickListeners, which registers a
        // different listener on moveImage; the later registration replaces this one, so this
        // fragment's onClick never sees moveImage clicks.
        binding.moveImage.setOnClickListener(this);
        binding.searchInput.setOnClickListener(this);

        setupAnimation();
        // Must run after the click wiring above, for the moveImage reason noted there.
        setupPager();

    }

    public void setupPager() {
        recomFragment = new PlaySubRecomFrag();
        nearFragment = new PlaySubNearFrag();
        friendFragment = new PlaySubFriendFrag();
        subFragments = new ArrayList<>();

        subFragments.add(recomFragment);
        subFragments.add(nearFragment);
        subFragments.add(friendFragment);
        pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), subFragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // With three pages the limit is 3, which is at least the number of other pages, so none of
        // the sub-fragments are destroyed while swiping.
        binding.viewPager.setOffscreenPageLimit(subFragments.size());
        binding.viewPager.setCurrentItem(0);
        // The listener is not attached yet, so the indicator is set by hand for the first page.
        selectTab(0);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setupClickListeners();
    }

    public void setupClickListeners() {
        binding.moveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips the click when the button is being dragged, so moving the floating button
                // does not also open a screen.
                if (!binding.moveImage.isDragging()){
                    CityInfo locationInfo = LocationUtils.getLocation(context);
                    if (locationInfo != null){
                        lat = locationInfo.getLat();
                        lng = locationInfo.getLng();
                        parentId = locationInfo.getCityCode();
                    }
                    // Example: stored lat "31.2", lng "121.4", city code "null" gives lat "31.2",
                    // lng "121.4", parentId "", so the reverse-geocode branch runs. With no stored
                    // location and null fields, lat and lng become "0" and the permission path
                    // runs.
                    lat = lat == null ? "0" : lat;
                    lng = lng == null ? "0" : lng;
                    parentId = parentId == null || parentId.equalsIgnoreCase("null") ? "" : parentId;
                    Log.e("PlayFragment", String.format("当前经纬度信息 lat=%s；lng=%s；", lat, lng));

                    // Despite the name, a true result here leads to the release flow and a false
                    // result sends the user to LoginActivity.
                    if (App.instance.isNewUser()) {
                        // A zero latitude or longitude is treated as "no location yet".
                        if (Double.parseDouble(lat) !=0 && Double.parseDouble(lng) !=0 ) {
                            // Both an empty code and "0" mean the city is unknown, so the city has
                            // to be looked up from the coordinates.
                            if (!TextUtils.isEmpty(parentId) && !parentId.equals("0")){
                                intent = new Intent(context, ReleaseHuoDongActivity.class);
                                intent.putExtra("actType", "onlyActivity");
                                intent.putExtra("parentId", parentId);
                                startActivity(intent);
                            } else {
                                // The geocoder and its listener must be set before reverseGeocode,
                                // which uses this field.
                                geocodeSearch = new GeocodeSearch(context);
                                geocodeSearch.setOnGeocodeSearchListener(PlayFragment.this);
                                LatLng point = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                                reverseGeocode(point);
                            }

                        } else {
                            requestLocation();
                        }
                    } else {
                        intent = new Intent(context, LoginActivity.class);
                        intent.putExtra("actType", "homePlay");
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Sends the address as the "address" parameter. A successful reply opens the release screen
     * with the returned parentId. A null body does nothing, and a failure only logs and shows the
     * error message.
     */
    public void fetchParentId(String address) {

        Map<String, Object> params = new HashMap<>();
        params.put("address", address);
        HttpManager.getApi().getLocateParentId(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<LocateParenVo>() {
                    @Override
                    public void onFailured(String errorMsg) {
                        Log.e("PlayFragment", "getLocateParentId>>>" + errorMsg);
                        ToastUtil.show(errorMsg);
                    }

                    @Override
                    public void onSuccess(HttpResult<LocateParenVo> response) {
                        if (response.getBody() != null) {
                            intent = new Intent(context, ReleaseHuoDongActivity.class);
                            intent.putExtra("actType", "onlyActivity");
                            intent.putExtra("parentId", response.getBody().getParentId());
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * The waveView gets duration 2000, speed 600, solid red fill and an easing interpolator, and
     * then starts right away.
     */
    public final void setupAnimation() {
        //设置波纹的时间
        binding.waveView.setDuration(2000);
        //设置波纹的动画速度
        binding.waveView.setSpeed(600);
        //样式
        binding.waveView.setStyle(Paint.Style.FILL);
        //颜色
        binding.waveView.setColor(getResources().getColor(R.color.red));
        //插值器
        binding.waveView.setInterpolator(new LinearOutSlowInInterpolator());
        binding.waveView.start();
    }

    @Override
    public void onClick(View view) {
        // Each tab click updates the indicator first and then moves the pager; the page-change
        // listener then calls selectTab again with the same index.
        switch (view.getId()) {
            case R.id.tab_rl1:
                selectTab(0);
                binding.viewPager.setCurrentItem(0);
                break;
            case R.id.tab_rl2:
                selectTab(1);
                binding.viewPager.setCurrentItem(1);
                break;
            case R.id.tab_rl3:
                selectTab(2);
                binding.viewPager.setCurrentItem(2);
                break;
            case R.id.edt_play_frag: //搜索框
                navigateTo(SearchHuodongActivity.class);
                break;
        }
    }

    // 实现高德地图的回调方法
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // A non-success code, a missing result or a missing address all end here with a toast, so
        // fetchParentId is never called with null.
        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            ToastUtil.showToast("获取定位信息失败！");
            return;
        }
        String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
        Log.e("PlayFragment", "根据经纬度获取地址描述》》onRegeocodeSearched》" + address);
        fetchParentId(address);
    }

    /**
     * Only the onCancel callback starts location; onFinish with isFinished true shows the
     * permission dialog instead.
     */
    public void requestLocation(){
        requestPermissions(AppResources.locationPermissions, new OnPickerResultListener() {
            @Override
            public void onFinish(List<String> allGranted, boolean isFinished) {
                if (isFinished){
                    activity.showPermissionDialog("权限未获取", false);
                }
            }

            @Override
            public void onCancel() {
                // The helper is stored in a field so that both the callback and onDestroy can stop
                // it.
                locator = new LocationHelper(context, new LocationHelper.LocationCallback() {
                    @Override
                    public void onLocationResult(AMapLocation aMapLocation) {
                        if (aMapLocation != null){
                            if (locator != null) {
                                // Stops updates after the first non-null fix, so the parentId
                                // request goes out once per located result.
                                locator.stopLocation();
                            }
                            // When reached from the button, lat or lng is already "0", so this
                            // check passes and the device's own address is used instead of the
                            // stored one.
                            if (Double.parseDouble(lat) ==0 || Double.parseDouble(lng) ==0){
                                String address = aMapLocation.getAddress();
                                Log.e("PlayFragment", "活动重新定位获取地址描述》》onRegeocodeSearched》" + address);
                                fetchParentId(address);
                            }
                        }else {
                            ToastUtil.show("获取定位信息失败！");
                        }
                    }
                });
                locator.startLocation();
            }
        });
    }

    /**
     * Builds a 25-metre query in AMAP coordinates and runs it asynchronously; the answer arrives
     * in onRegeocodeSearched. geocodeSearch must already be set.
     */
    public final void reverseGeocode(LatLng center) {
        //定位输入参数
        LatLonPoint centerPnt = new LatLonPoint(center.latitude, center.longitude);
        //逆编码查询参数
        RegeocodeQuery regeQuery = new RegeocodeQuery(centerPnt, (float) 25,
                GeocodeSearch.AMAP);

        //异步查询
        geocodeSearch.getFromLocationAsyn(regeQuery);

    }

    /**
     * Forward geocoding is never requested here, so this callback is left empty.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * 刷新tab选中状态
     **/
    public void selectTab(int pos) {
        // Exactly one of the three indicator images is visible for index 0, 1 or 2; any other
        // index leaves them unchanged.
        switch (pos) {
            case 0:
                binding.image3.setVisibility(View.GONE);
                binding.image1.setVisibility(View.VISIBLE);
                binding.image2.setVisibility(View.GONE);
                break;
            case 1:
                binding.image3.setVisibility(View.GONE);
                binding.image2.setVisibility(View.VISIBLE);
                binding.image1.setVisibility(View.GONE);
                break;
            case 2:
                binding.image3.setVisibility(View.VISIBLE);
                binding.image2.setVisibility(View.GONE);
                binding.image1.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public interface OnTabSelectListener {
        void onTabSelected(int pos);
    }

    @Override
    public void onDestroy() {
        // Stops any location updates still running so the callback cannot fire after the fragment
        // is destroyed.
        if (locator != null) {
            locator.stopLocation();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends -1 to the host activity whenever the fragment pauses; this is not a valid page
        // index.
        tabListener.onTabSelected(-1);
    }
}
