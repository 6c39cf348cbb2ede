/*
 * Home screen with a banner carousel and four tabbed child fragments in a ViewPager. loadData
 * creates the four fragments, shows the stored login user's avatar, requests banners and then
 * builds the pager. Tab taps and page swipes both go through selectTab, which shows exactly one of
 * four indicators. Banners are fetched with bannerType "APP". Once bannerImages is non-empty, it
 * gates starting and stopping autoplay in onResume and onStop. Other clicks open the user detail,
 * city selection, search or QR scanner screens; the scanner opens directly only when camera
 * permission is already granted.
 */
package com.welvevan.yeyan.ui.home_frags;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;

import app.databinding.HomeBinding2;
import app.util.DensityUtils;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseFragment;
import com.welvevan.yeyan.base.MyBaseFragment;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.home.locateSelect.SelectCityActivity;
import com.welvevan.yeyan.ui.activity.home.scanQR.HomeScannerActivity;
import com.welvevan.yeyan.ui.activity.home.searchTag.HomeSearchActivity;
import com.welvevan.yeyan.ui.activity.user_detail.VipUserDetailActivity;
import com.welvevan.yeyan.ui.fragment.homeFrag.MyImageLoader;
import com.welvevan.yeyan.ui.home_frags.home_game.HomeGameFrag;
import com.welvevan.yeyan.ui.home_frags.home_hot.HomeHotFrag;
import com.welvevan.yeyan.ui.home_frags.home_recommend.fragment.HomeRecommendFrag;
import com.welvevan.yeyan.ui.home_frags.home_store_near.HomeFujinFrag;
import com.welvevan.yeyan.vo.HomeBannerVo;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment1 extends BaseFragment<HomeBinding2> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Listed in page order: indices 0 to 3 match the order of the fragments list and the four tab
     * indicators.
     */
    public String[] tabTitles = {"推荐", "热门", "附近商家", "游戏"};

    public HomePagerAdapter pagerAdapter;
    public HomeRecommendFrag recommendFrag;
    public HomeHotFrag hotFrag;
    public HomeFujinFrag nearbyFrag;
    public HomeGameFrag gameFrag;
    /**
     * Refilled by setupViewPager. HomePagerAdapter reads it directly for its count and its items.
     */
    public List<MyBaseFragment> fragments;

    /**
     * Null until the first successful banner response with a body. Each such response replaces it
     * with a new list.
     */
    public List<String> bannerImages;   // banner images

    @Override
    public int getLayoutId() {
        return R.layout.frag_home1;
    }

    @Override
    public void loadData() {
        binding.setHomeFragment(this);
        recommendFrag = new HomeRecommendFrag();
        hotFrag = new HomeHotFrag();
        nearbyFrag = new HomeFujinFrag();
        gameFrag = new HomeGameFrag();

        // The avatar loads only when a PassLoginVo is stored under "loginUserInfo". Otherwise the
        // image view keeps whatever the layout gives it.
        PassLoginVo vo = SpUtils.getObject(context,"loginUserInfo", PassLoginVo.class);
        if(vo!=null){
            com.bumptech.glide.Glide.with(context).load(vo.getAvatarUrl()).into(binding.ivAvatar);
        }
        loadBanners();
        DensityUtils.init(context);
        setupViewPager();
        initData();
    }

    @Override
    public void onFragmentResumed() {
        // Banners are requested again on every resume. The onRefresh call runs an empty method.
        loadBanners();
        this.onRefresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_home_avatar:       // 用户头像
                navigateTo(VipUserDetailActivity.class);
                break;
            case R.id.ll_home_scanner:      // 扫码
                startScan();
                break;
            // Tab taps set the indicator first and then move the pager. When the page really
            // changes, onPageSelected repeats selectTab with the same index.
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

            case R.id.tab_rl4:
                selectTab(3);
                binding.viewPager.setCurrentItem(3);
                break;

            case R.id.tv_home_location:     // 定位
                navigateTo(SelectCityActivity.class);
                break;
            case R.id.tv_home_search:       // 搜索
                navigateTo(HomeSearchActivity.class);
                break;

        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // 加载城市
        binding.tvCity.setText(SpUtils.getString2(context, "CityName"));
        // Autoplay starts only when a list with at least one image exists. It is skipped before
        // the first response and after an empty one, and the same check guards stopAutoPlay in
        // onStop.
        if (bannerImages != null && bannerImages.size() > 0) {
            binding.banner.startAutoPlay();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (bannerImages != null && bannerImages.size() > 0) {
            binding.banner.stopAutoPlay();
        }
    }

    /**
     * 开始扫码
     */
    public void startScan(){
        // With permission already granted, the scanner opens now. Otherwise the request is made on
        // the host activity with request code 0, and this method returns without opening the
        // scanner.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED) {
            openScannerActivity();
        } else {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CAMERA}, 0);
        }
    }
    public final void openScannerActivity() {
        Intent intent = new Intent(context, HomeScannerActivity.class);
        intent.putExtra("is_enable_scan_from_pic", true);
        // Request code 1 identifies the scanner's result when it comes back to this fragment.
        startActivityForResult(intent, 1);
    }



    // 点击轮播广告
    public final void loadBanners() {
        // 设置点击事件
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                ToastUtil.show("点击了第" + (position + 1) + "banner图片");
            }
        });

        Map<String, Object> map = new HashMap();
        map.put("bannerType", "APP");
        HttpManager.getApi().homeBanners(map)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<HomeBannerVo>>() {
                    @Override
                    public void onFailured(String msg) {

                        // Any failure hides the banner. A null or empty message falls back to a
                        // generic server error text.
                        binding.banner.setVisibility(View.GONE);
                        if(TextUtils.isEmpty(msg)){
                            ToastUtil.show("服务器异常!");
                        }else{
                            ToastUtil.show(msg);
                        }

                    }

                    @Override
                    public void onSuccess(HttpResult<List<HomeBannerVo>> result) {

                        // A null body leaves bannerImages and the banner's visibility unchanged.
                        // An empty list still makes the banner visible, but bannerImages stays
                        // empty, so autoplay is not started or stopped.
                        if (result.getBody() != null) {
                            bannerImages = new ArrayList<>();
                            for (HomeBannerVo bannerItem : result.getBody()) {
                                bannerImages.add(bannerItem.getImageUrl());
                            }
                            binding.banner.setVisibility(View.VISIBLE);
                            // Image URLs keep the server's order, one per banner item.
                            binding.banner.setImages(bannerImages)
                                    .setImageLoader(new MyImageLoader())
                                    .start();
                        }

                    }
                });
    }


    public final void setupViewPager() {
        // 如果已经重建过，就不要再新建一个 List 或者只是重新添加而已
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            fragments.clear();    // 必须清空，否则会在原列表后追加
        }

        fragments.add(recommendFrag);
        fragments.add(hotFrag);
        fragments.add(nearbyFrag);
        fragments.add(gameFrag);
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 4 with four pages means each page is kept alive once created and is not
        // destroyed when it goes off screen.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        // Swipes keep the indicator in step with the visible page.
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
    }


    /**
     * Any index outside 0 to 3 matches no case and leaves all indicators as they were.
     */
    public void selectTab(int postion) {
        switch (postion) {
            case 0:
                binding.tabIndicator1.setVisibility(View.VISIBLE);
                binding.tabIndicator2.setVisibility(View.GONE);
                binding.tabIndicator3.setVisibility(View.GONE);
                binding.tabIndicator4.setVisibility(View.GONE);
                break;
            case 1:
                binding.tabIndicator2.setVisibility(View.VISIBLE);
                binding.tabIndicator1.setVisibility(View.GONE);
                binding.tabIndicator3.setVisibility(View.GONE);
                binding.tabIndicator4.setVisibility(View.GONE);
                break;
            case 2:
                binding.tabIndicator3.setVisibility(View.VISIBLE);
                binding.tabIndicator2.setVisibility(View.GONE);
                binding.tabIndicator1.setVisibility(View.GONE);
                binding.tabIndicator4.setVisibility(View.GONE);
                break;
            case 3:
                binding.tabIndicator4.setVisibility(View.VISIBLE);
                binding.tabIndicator3.setVisibility(View.GONE);
                binding.tabIndicator2.setVisibility(View.GONE);
                binding.tabIndicator1.setVisibility(View.GONE);
                break;
        }
    }

    public final void initData() {

    }

    /**
     * Backed by the outer fragments list and tabTitles, so both must have the same length for
     * getCount and getPageTitle to agree.
     */
    public class HomePagerAdapter extends FragmentPagerAdapter {

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            // Each requested page gets a fresh Bundle whose "type" is its index. For example, the
            // hot tab at position 1 gets type 1.
            args.putInt("type", position);
            fragments.get(position).setArguments(args);
            return fragments.get(position);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }


        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes the pager treat every page as changed whenever
            // notifyDataSetChanged is called, so it asks for all items again.
            return POSITION_NONE;
        }
    }
}
