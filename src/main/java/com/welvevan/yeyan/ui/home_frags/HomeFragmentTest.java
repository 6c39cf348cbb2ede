/*
 * Hosts the home screen: a banner carousel, a header with avatar, city, search and scan entries,
 * and five pager tabs, each backed by a child fragment. loadData wires the click and refresh
 * listeners, starts the header animations, reads the saved login info, fetches banners and builds
 * the pages. onResume then refreshes the city text, avatar, banner autoplay and banner height. The
 * tab strip and the ViewPager are kept in step through updateTabSelection, and the selected page
 * also sets storeType, which the search screen receives. Pull-to-refresh reloads the banners and
 * asks each child fragment to reload its own list, and a scanned member QR code comes back through
 * onActivityResult.
 */
package com.welvevan.yeyan.ui.home_frags;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import app.config.AppResources;
import app.provider.CityInfo;
import app.provider.LocationUtils;
import app.databinding.HomeBinding;
import app.avatar.AvatarOptionFactory;
import app.callback.OnPickerResultListener;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.google.gson.Gson;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseSubFragment;
import com.welvevan.yeyan.base.MyBaseFragment;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.home.locateSelect.SelectCityActivity;
import com.welvevan.yeyan.ui.activity.home.scanQR.HomeScannerActivity;
import com.welvevan.yeyan.ui.activity.home.searchTag.HomeSearchActivity;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;
import com.welvevan.yeyan.ui.activity.user_detail.VipUserDetailActivity;
import com.welvevan.yeyan.ui.fragment.homeFrag.MyImageLoader;
import com.welvevan.yeyan.ui.home_frags.home_game.HomeGameFrag;
import com.welvevan.yeyan.ui.home_frags.home_hot.HomeHotFrag;
import com.welvevan.yeyan.ui.home_frags.home_recommend.fragment.HomeRecommendFrag;
import com.welvevan.yeyan.ui.home_frags.home_store_near.HomeFujinFrag;
import com.welvevan.yeyan.ui.home_frags.home_zhaopin.HomeZhaoPinFrag;
import com.welvevan.yeyan.vo.HomeBannerVo;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.QRVo;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host activity must implement TabSwitchListener, because onAttach casts it; some click paths
 * also cast it to MainActivity1.
 */
public class HomeFragmentTest extends BaseSubFragment<HomeBinding> implements View.OnClickListener, OnRefreshListener {

    /**
     * Frame animation taken from animView's background in loadData; that background must be an
     * AnimationDrawable or the cast fails.
     */
    private AnimationDrawable  mAnimDrawable;
    /**
     * The five pages are kept by name so onRefresh can call each page's own reload method;
     * initPages replaces them each time it runs.
     */
    private HomeRecommendFrag  recommendFragment;
    private HomeHotFrag        hotFragment;
    private HomeFujinFrag      fujinFragment;
    private HomeGameFrag       gameFragment;
    private HomeZhaoPinFrag    zhaopinFragment;

    /**
     * Page order here is the tab order: index 0 to 4 matches tabItem1 to tabItem5 and the
     * positions that onPageSelected maps to storeType.
     */
    private List<MyBaseFragment>    fragments;
    private HomePagerAdapter        pagerAdapter;

    /**
     * Banner image URLs, built in the same order as banners so one click position indexes both;
     * null until the first successful fetch, which is what the autoplay checks in onResume and
     * onStop test for.
     */
    private List<String>       imageUrls;
    private List<HomeBannerVo> banners;
    private PassLoginVo        loginInfo;

    /**
     * Store type handed to the search screen; it follows the selected page and starts at 1 for the
     * first page.
     */
    private int          storeType;
    private TabSwitchListener tabSwitchListener;
    /**
     * Shared by several click paths; each one assigns a fresh Intent before starting it.
     */
    private Intent intent;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_test;
    }

    @Override
    public void loadData() {
        // Every header and tab view routes to onClick, which dispatches on the view id.
        binding.tabItem1.setOnClickListener(this);
        binding.tabItem2.setOnClickListener(this);
        binding.tabItem3.setOnClickListener(this);
        binding.tabItem4.setOnClickListener(this);
        binding.tabItem5.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);
        binding.locationText.setOnClickListener(this);
        binding.actionEntry.setOnClickListener(this);
        binding.searchEntry.setOnClickListener(this);
        binding.scaleIcon.setOnClickListener(this);

        // Pull-down triggers onRefresh; load-more is turned off at this level.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);

        mAnimDrawable = (AnimationDrawable) binding.animView.getBackground();
        mAnimDrawable.start();
        //缩放动画
        Animation scaleAnim = AnimationUtils.loadAnimation(context, R.anim.scale_anim);
        binding.scaleIcon.startAnimation(scaleAnim);

        // Read before the pages are built; onResume uses it to choose the avatar placeholder style
        // and falls back to the boy style when it is null.
        loginInfo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        loadBanners();
        initPages();
    }

    @Override
    public void onFragmentResumed() {
        // Banners are fetched again each time the fragment is resumed, not only on first load.
        loadBanners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫到的码：会员名片(scene 2)打开该会员的资料
        if (requestCode != 1 || resultCode != Activity.RESULT_OK || data == null) return;
        QRVo qr = null;
        int memberId = 0;
        // Parsing and number conversion share one try: a null or malformed payload, a missing
        // code, or a code that does not fit in an int all leave qr null and end in the toast
        // below.
        try {
            qr = new Gson().fromJson(data.getStringExtra(HomeScannerActivity.EXTRA_RESULT), QRVo.class);
            memberId = Integer.parseInt(qr.getCode());
        } catch (RuntimeException e) {
            qr = null;
        }
        // Example: scene "2" with code "123" opens the detail screen for member 123; scene "1"
        // with the same code, or code "-5" (parseInt accepts it but isDigitsOnly does not), shows
        // the toast instead.
        if (qr != null && "2".equals(qr.getScene()) && !TextUtils.isEmpty(qr.getCode()) && TextUtils.isDigitsOnly(qr.getCode())) {
            intent = new Intent(context, VipUserDetailActivity.class);
            intent.putExtra("memberId", memberId);
            startActivity(intent);
        } else {
            ToastUtil.show("无法识别的二维码");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the host activity does not implement TabSwitchListener, this cast throws when the
        // fragment is attached.
        tabSwitchListener = (TabSwitchListener) getActivity();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_home_avatar:
                if (App.instance.isNewUser()) {
                    ((MainActivity1) getActivity()).switchTab(4);
                } else {
                    intent = new Intent(context, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_home_scanner:
                checkScanPermission();
                break;
            case R.id.tv_home_location:
                navigateTo(SelectCityActivity.class);
                break;
            case R.id.tv_home_search:
                intent = new Intent(context, HomeSearchActivity.class);
                // Carries the current page's store type to the search screen.
                intent.putExtra("storeType", storeType);
                startActivity(intent);
                break;
            case R.id.iv_home_go:
                tabSwitchListener.switchTab(0);
                break;
            // Tab clicks update the strip at once; setCurrentItem then fires onPageSelected when
            // the page actually changes, which repeats the update and also sets storeType.
            case R.id.tab_rl1:
                updateTabSelection(0);
                binding.pagerLayout.viewPager.setCurrentItem(0);
                break;
            case R.id.tab_rl2:
                updateTabSelection(1);
                binding.pagerLayout.viewPager.setCurrentItem(1);
                break;
            case R.id.tab_rl3:
                updateTabSelection(2);
                binding.pagerLayout.viewPager.setCurrentItem(2);
                break;
            case R.id.tab_rl4:
                updateTabSelection(3);
                binding.pagerLayout.viewPager.setCurrentItem(3);
                break;
            case R.id.tab_rl5:
                updateTabSelection(4);
                binding.pagerLayout.viewPager.setCurrentItem(4);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The city label is refreshed from the stored location on every resume.
        updateLocationText();

        // Autoplay starts only when a banner fetch has already produced URLs; on the first resume
        // the fetch may still be pending.
        if (imageUrls != null && imageUrls.size() > 0) {
            binding.banner.startAutoPlay();
        }
        // Placeholder style: waiterStatus 1 gives the waiter style, otherwise gender 1 gives boy
        // and any other gender girl; without login info, or when isNewUser() is false, the boy
        // style is used. The image itself comes from the saved myAvatar value in both branches.
        if (loginInfo != null && App.instance.isNewUser()) {
            com.bumptech.glide.Glide.with(context).load(SpUtils.getString2(App.instance, "myAvatar"))
                    .apply(AvatarOptionFactory.buildOptions(loginInfo.getWaiterStatus() == 1 ? GOptionType.AVATAR_WAITER:
                            loginInfo.getGender() == 1 ? GOptionType.AVATAR_BOY : GOptionType.AVATAR_GIRL))
                    .into(binding.avatarImage);
        } else {
            com.bumptech.glide.Glide.with(context).load(SpUtils.getString2(App.instance, "myAvatar"))
                    .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                    .into(binding.avatarImage);
        }
        // One-shot flag: it is removed before refreshing so later resumes do not refresh again;
        // passing null works because onRefresh uses binding.refreshLayout, not its argument.
        if (SpUtils.contains2(context, "changeLocation") && SpUtils.getBoolean2(context, "changeLocation")) {
            SpUtils.remove2(context, "changeLocation");
            onRefresh((RefreshLayout) null);
        }
        adjustBannerHeight();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Same guard as onResume, so autoplay is stopped only when it could have been started.
        if (imageUrls != null && imageUrls.size() > 0) {
            binding.banner.stopAutoPlay();
        }
    }

    //检查扫码权限
    public void checkScanPermission() {
        // The scanner is launched only from the onCancel callback; onFinish with a denial shows
        // the main activity's permission dialog instead.
        requestPermissions(AppResources.cameraPermissions, new OnPickerResultListener() {
            @Override
            public void onFinish(List<String> permissions, boolean hasDenied) {
                if (hasDenied) {
                    ((MainActivity1) getActivity()).showPermissionDialog("权限未获取", false);
                }
            }

            @Override
            public void onCancel() {
                startScanner();
            }
        });
    }

    private void startScanner() {
        Intent intent = new Intent(context, HomeScannerActivity.class);
        intent.putExtra("is_enable_scan_from_pic", true);
        // Request code 1 is what onActivityResult checks for.
        startActivityForResult(intent, 1);
    }

    //获取轮播图
    private void loadBanners() {
        // The click listener is set again on every load; it reads the banners field at click time,
        // so it uses the most recently fetched list.
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (banners != null) {
                    String bannerDesc = banners.get(position).getBannerDesc();
                    String url = banners.get(position).getLinkUrl();
                    // Banners without a link do nothing when tapped.
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    intent = new Intent(context, BannerWebViewActivity.class);
                    intent.putExtra("title", bannerDesc);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            }
        });
        // Asks only for banners of type APP.
        Map<String, Object> map = new HashMap<>();
        map.put("bannerType", "APP");
        HttpManager.getApi().homeBanners(map)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<HomeBannerVo>>() {
                    @Override
                    public void onSuccess(HttpResult<List<HomeBannerVo>> result) {
                        // A null body keeps the previous banners and URLs and only shows a toast;
                        // an empty list still replaces both and restarts the banner with no
                        // images.
                        if (result.getBody()!=null){
                            banners = result.getBody();
                            imageUrls = new ArrayList<>();
                            for (HomeBannerVo vo : result.getBody()) {
                                imageUrls.add(vo.getImageUrl());
                            }
                            int size = imageUrls.size();
                            binding.banner.setImages(imageUrls).setImageLoader(new MyImageLoader()).start();
                        }else {
                            ToastUtil.showToast("未获取到轮播图列表!");
                        }

                    }

                    @Override
                    public void onFailured(final String message) {
                        TextUtils.isEmpty(message);
                    }
                });
    }

    public void adjustBannerHeight() {
        // Posted so it runs after layout, when getWidth() is no longer 0. Height is width times
        // 9/16, truncated: a 1080 px wide banner gets 607 px (9720 / 16.0 = 607.5). The cast
        // assumes the banner's parent is a LinearLayout.
        binding.banner.post(new Runnable() {
            @Override
            public void run() {
                int width = binding.banner.getWidth();
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.banner.getLayoutParams();
                params.width = width;
                params.height = (int) (width * 9 / 16.0f);
                binding.banner.setLayoutParams(params);
            }
        });
    }

    private void initPages() {
        // A second call reuses the same list object, which getCount reads, and all five pages are
        // rebuilt into it.
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            fragments.clear();
        }
        recommendFragment = new HomeRecommendFrag();
        hotFragment = new HomeHotFrag();
        fujinFragment = new HomeFujinFrag();
        gameFragment = new HomeGameFrag();
        zhaopinFragment = new HomeZhaoPinFrag();
        fragments.add(recommendFragment);
        fragments.add(hotFragment);
        fragments.add(fujinFragment);
        fragments.add(gameFragment);
        fragments.add(zhaopinFragment);

        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager());
        binding.pagerLayout.viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page alive once created, so onRefresh can
        // reach all five.
        binding.pagerLayout.viewPager.setOffscreenPageLimit(fragments.size());
        binding.pagerLayout.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
                // Maps page to the store type its list asks for: page 0 gives 1, page 1 gives 2,
                // page 2 (nearby) gives 3, and pages 3 and 4 give 0.
                int type = 0;
                if (position == 0) {
                    type = 1;
                } else if (position == 1) {
                    type = 2;
                } else if (position == 2) {
                    type = 3;
                }
                storeType = type;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // storeType is set directly because the listener may not report the initial page; 1
        // matches the page 0 mapping above.
        binding.pagerLayout.viewPager.setCurrentItem(0);
        storeType = 1;
    }

    /**
     * Serves pages straight from the fragments list, so list order is page order.
     */
    public class HomePagerAdapter extends FragmentPagerAdapter {

        public HomePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // Each page receives its index under "type"; this is the page position 0 to 4, not the
            // storeType mapping.
            bundle.putInt("type", position);
            MyBaseFragment fragment = fragments.get(position);
            fragment.setArguments(bundle);
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE marks every page as changed on notifyDataSetChanged, so the ViewPager
            // recreates them.
            return POSITION_NONE;
        }
    }

    public void updateLocationText() {
        // The label is left untouched when no location is stored or it reads back null; a stored
        // location without a city name shows the placeholder text.
        if (LocationUtils.hasLocation(App.instance)) {
            CityInfo city = LocationUtils.getLocation(App.instance);
            if (city != null) {
                if (TextUtils.isEmpty(city.getCity())) {
                    binding.locationText.setText("定位...");
                } else {
                    binding.locationText.setText(city.getCity());
                }
            }
        }
    }

    public void updateTabSelection(int position) {
        // All labels are disabled first and only the chosen one is re-enabled; a position outside
        // 0 to 4 leaves every label disabled and the indicators as they were.
        binding.tabLabel1.setEnabled(false);
        binding.tabLabel2.setEnabled(false);
        binding.tabLabel3.setEnabled(false);
        binding.tabLabel4.setEnabled(false);
        binding.tabLabel5.setEnabled(false);
        switch (position) {
            case 0:
                binding.tabIndicator5.setVisibility(View.GONE);
                binding.tabIndicator1.setVisibility(View.VISIBLE);
                binding.tabIndicator2.setVisibility(View.GONE);
                binding.tabIndicator3.setVisibility(View.GONE);
                binding.tabIndicator4.setVisibility(View.GONE);
                binding.tabLabel1.setEnabled(true);
                break;
            case 1:
                binding.tabIndicator5.setVisibility(View.GONE);
                binding.tabIndicator2.setVisibility(View.VISIBLE);
                binding.tabIndicator1.setVisibility(View.GONE);
                binding.tabIndicator3.setVisibility(View.GONE);
                binding.tabIndicator4.setVisibility(View.GONE);
                binding.tabLabel2.setEnabled(true);
                break;
            case 2:
                binding.tabIndicator5.setVisibility(View.GONE);
                binding.tabIndicator3.setVisibility(View.VISIBLE);
                binding.tabIndicator2.setVisibility(View.GONE);
                binding.tabIndicator1.setVisibility(View.GONE);
                binding.tabIndicator4.setVisibility(View.GONE);
                binding.tabLabel3.setEnabled(true);
                break;
            case 3:
                binding.tabIndicator5.setVisibility(View.GONE);
                binding.tabIndicator4.setVisibility(View.VISIBLE);
                binding.tabIndicator3.setVisibility(View.GONE);
                binding.tabIndicator2.setVisibility(View.GONE);
                binding.tabIndicator1.setVisibility(View.GONE);
                binding.tabLabel4.setEnabled(true);
                break;
            case 4:
                binding.tabIndicator5.setVisibility(View.VISIBLE);
                binding.tabIndicator4.setVisibility(View.GONE);
                binding.tabIndicator3.setVisibility(View.GONE);
                binding.tabIndicator2.setVisibility(View.GONE);
                binding.tabIndicator1.setVisibility(View.GONE);
                binding.tabLabel5.setEnabled(true);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Each page reloads through its own method; the refresh indicator is finished at once,
        // without waiting for these requests.
        loadBanners();
        recommendFragment.loadData3();
        hotFragment.refreshData();
        fujinFragment.loadData4();
        gameFragment.initAndLoad();
        zhaopinFragment.setupAndLoad();
        binding.refreshLayout.finishRefresh(true);
    }

    public interface TabSwitchListener{
        void switchTab(int position);
    }
}
