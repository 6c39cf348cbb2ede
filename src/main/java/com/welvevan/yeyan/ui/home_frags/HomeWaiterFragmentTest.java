/*
 * Shows the waiter home header with three order tabs (to grab, grabbed, rejected) in a view pager,
 * and handles taps on the avatar, the scanner button and the tabs. loadData registers the click
 * listeners and calls initViewPager, which builds the three child fragments. A page swipe and a
 * tab click both go through selectTab, which restyles the header so that exactly one of the three
 * label pairs is highlighted. The scanner flow runs requestCameraPermission, then startScanner,
 * then onActivityResult, which opens a screen chosen by the scanned code's scene. onResume
 * refreshes the nickname and avatar from cached values each time the fragment returns to the
 * foreground.
 */
package com.welvevan.yeyan.ui.home_frags;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import app.databinding.IndexHeaderBinding;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseSubFragment;
import com.welvevan.yeyan.base.MyBaseFragment;
import com.welvevan.yeyan.ui.activity.home.scanQR.HomeScannerActivity;
import com.welvevan.yeyan.ui.activity.home_my.my_cunjiu.WineConsumptionActivity;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;
import com.welvevan.yeyan.ui.activity.order_waiter.WaiterOrderDetailTestActivity;
import com.welvevan.yeyan.ui.activity.store_waiter.StoreWaiterDetailActivity;
import com.welvevan.yeyan.ui.home_frags.home_order.HomeAcceptFrag;
import com.welvevan.yeyan.ui.home_frags.home_order.HomeOrderFrag;
import com.welvevan.yeyan.ui.home_frags.home_order.HomeRejectFrag;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.QRVo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Header fragment whose view pager hosts the three order lists; the fragment itself is also the
 * click listener for its header views.
 */
public class HomeWaiterFragmentTest extends BaseSubFragment<IndexHeaderBinding> implements View.OnClickListener{
    /* 抢单已接单已拒绝*/
    public TabPagerAdapter pagerAdapter;
    /**
     * Page order in this list is the tab index used by tabTitles, selectTab and the tab click
     * cases, so the three must stay aligned.
     */
    public List<MyBaseFragment> fragments;
    public HomeOrderFrag orderFrag;//抢单
    public HomeAcceptFrag acceptFrag;//已接单
    public HomeRejectFrag rejectFrag;//已拒绝
    /**
     * Indexed by page position in getPageTitle, so its length must match the number of fragments.
     */
    public String[] tabTitles = {"待抢单", "已抢单", "已拒绝"};
    /**
     * Reused by the avatar click; startScanner builds its own local intent instead.
     */
    public Intent intent;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_test1;
    }

    @Override
    public void loadData() {
        // Every listener here goes to onClick below, which dispatches on view id and ignores ids
        // it has no case for.
        binding.layoutMyOrder.setOnClickListener(this);
        binding.layoutWallet.setOnClickListener(this);
        binding.layoutSetting.setOnClickListener(this);
        binding.ivHead.setOnClickListener(this);
        binding.tvLevel.setOnClickListener(this);
        binding.layoutMenu.setOnClickListener(this);
        // The header only hosts the pager, so pull-to-refresh and load-more are both turned off
        // here.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.b(false);
        initViewPager();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫到的码：订单码(scene 1)打开该订单去核销，酒卡提取码(scene 4)打开提取酒水
        if (requestCode != 1 || resultCode != Activity.RESULT_OK || data == null) return;
        QRVo qr = null;
        try {
            // A null extra makes Gson return null, and malformed JSON throws a RuntimeException
            // that is caught below; either way qr ends up null and the toast branch runs.
            qr = new Gson().fromJson(data.getStringExtra(HomeScannerActivity.EXTRA_RESULT), QRVo.class);
        } catch (RuntimeException e) {
            qr = null;
        }
        // Example: a result of {"scene":"1","code":"A1"} opens the order detail with orderNo "A1"
        // and orderRoute 4, and scene "4" with the same code opens wine consumption with code
        // "A1"; an empty code falls through to the toast.
        if (qr != null && "1".equals(qr.getScene()) && !TextUtils.isEmpty(qr.getCode())) {
            startActivity(new Intent(context, WaiterOrderDetailTestActivity.class).putExtra("orderNo", qr.getCode()).putExtra("orderRoute", 4));
        } else if (qr != null && "4".equals(qr.getScene()) && !TextUtils.isEmpty(qr.getCode())) {
            startActivity(new Intent(context, WineConsumptionActivity.class).putExtra("code", qr.getCode()));
        } else {
            ToastUtil.show("无法识别的二维码");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_home_avatar:
                // Without cached login info the user is sent to log in instead of to their own
                // waiter profile.
                PassLoginVo vo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
                if(vo==null){
                    navigateTo(LoginActivity.class);
                    return;
                }
                int memberId = vo.getMemberId();
                intent = new Intent(context, StoreWaiterDetailActivity.class);
                intent.putExtra("self", true);
                intent.putExtra("memberId", memberId);
                startActivity(intent);
                break;
            case R.id.ll_home_scanner:
                // The scanner opens only if camera permission is already granted when the button
                // is tapped.
                requestCameraPermission();
                break;
            case R.id.tab_rl1:
                // Styles the header first, then moves the pager; if the page actually changes,
                // onPageSelected calls selectTab again with the same index, which changes nothing.
                selectTab(0);
                binding.bannerBar.viewPager.setCurrentItem(0);
                break;
            case R.id.tab_rl2:
                selectTab(1);
                binding.bannerBar.viewPager.setCurrentItem(1);
                break;
            case R.id.tab_rl3:
                selectTab(2);
                binding.bannerBar.viewPager.setCurrentItem(2);
                break;
        }
    }

    /**
     * When permission is missing, this asks for it with request code 0 and does not open the
     * scanner, so the user must tap again once it is granted.
     */
    public void requestCameraPermission(){
        // 检查是否有相机权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            // 已经授予权限，可以直接扫描
            startScanner();
        } else {
            // 没有权限，需要请求权限
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 0);
        }
    }

    public final void startScanner() {
        Intent intent = new Intent(context, HomeScannerActivity.class);
        intent.putExtra("is_enable_scan_from_pic", true); //启动扫描二维码图片
        // Request code 1 lets onActivityResult tell scanner results apart from other results.
        startActivityForResult(intent, 1);
    }

    /**
     * 初始化viewpager
     */
    public final void initViewPager() {
        // Reuses the existing list on later calls, so the pager always ends up with exactly three
        // entries.
        if(fragments == null){
            fragments = new ArrayList<>();
        }else{
            fragments.clear();
        }
        // New fragment instances on each call; the add order below fixes page 0 = grab, 1 =
        // accepted, 2 = rejected.
        orderFrag = new HomeOrderFrag();
        acceptFrag = new HomeAcceptFrag();
        rejectFrag = new HomeRejectFrag();
        fragments.add(orderFrag);
        fragments.add(acceptFrag);
        fragments.add(rejectFrag);
        // Uses the child fragment manager so the pages belong to this fragment and not to its
        // activity.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        binding.bannerBar.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps every other page alive while one is shown, so no page is rebuilt when
        // the user swipes.
        binding.bannerBar.viewPager.setOffscreenPageLimit(fragments.size());
        binding.bannerBar.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the header highlight in step with swipes, which do not go through onClick.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.bannerBar.viewPager.setCurrentItem(0);
    }

    /**
     * Each case shows one marker image and makes its label bold and dark, and it hides and greys
     * out the other two pairs; positions other than 0 to 2 leave the header unchanged.
     */
    public void selectTab(int position) {
        switch (position) {
            case 0:
                binding.ivAvatar.setVisibility(View.VISIBLE);
                binding.tvName.setTextColor(getResources().getColor(R.color.black_0d, null));
                binding.tvName.setTypeface(Typeface.DEFAULT_BOLD);
                binding.ivLogo.setVisibility(View.GONE);
                binding.tvPhone.setTextColor(getResources().getColor(R.color.black_6, null));
                binding.tvPhone.setTypeface(Typeface.DEFAULT);
                binding.ivCover.setVisibility(View.GONE);
                binding.tvBalance.setTextColor(getResources().getColor(R.color.black_6, null));
                binding.tvBalance.setTypeface(Typeface.DEFAULT);
                break;
            case 1:
                binding.ivLogo.setVisibility(View.VISIBLE);
                binding.tvPhone.setTextColor(getResources().getColor(R.color.black_0d, null));
                binding.tvPhone.setTypeface(Typeface.DEFAULT_BOLD);
                binding.ivAvatar.setVisibility(View.GONE);
                binding.tvName.setTextColor(getResources().getColor(R.color.black_6, null));
                binding.tvName.setTypeface(Typeface.DEFAULT);
                binding.ivCover.setVisibility(View.GONE);
                binding.tvBalance.setTextColor(getResources().getColor(R.color.black_6, null));
                binding.tvBalance.setTypeface(Typeface.DEFAULT);
                break;
            case 2:
                binding.ivCover.setVisibility(View.VISIBLE);
                binding.tvBalance.setTextColor(getResources().getColor(R.color.black_0d, null));
                binding.tvBalance.setTypeface(Typeface.DEFAULT_BOLD);
                binding.ivLogo.setVisibility(View.GONE);
                binding.tvPhone.setTextColor(getResources().getColor(R.color.black_6, null));
                binding.tvPhone.setTypeface(Typeface.DEFAULT);
                binding.ivAvatar.setVisibility(View.GONE);
                binding.tvName.setTextColor(getResources().getColor(R.color.black_6, null));
                binding.tvName.setTypeface(Typeface.DEFAULT);
                break;
        }
    }

    /**
     * Inner class, so it reads the current fragments list and tabTitles of the enclosing fragment
     * each time it is asked.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Before the pager attaches a page, the page receives its index under the "type"
            // argument.
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            fragments.get(position).setArguments(bundle);
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged treat every page as removed and
            // request it again through getItem.
            return POSITION_NONE;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so a nickname changed on another screen shows up on return; if
        // nothing is cached, the previous text stays.
        PassLoginVo vo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if(vo!=null){
            binding.tvLevel.setText(vo.getNickName());
        }
        // The avatar URL is read from the application-level prefs each time and loaded into the
        // header image by Glide.
        com.bumptech.glide.Glide.with(context).load(SpUtils.getString2(App.instance, "myAvatar")).into(binding.ivHead);
    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
