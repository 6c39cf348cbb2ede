/*
 * Hosts three coupon pages in a ViewPager, in the order CouponSubUnuseFrag, CouponSubUsedFrag and
 * CouponSubOldFrag, and keeps three indicator views in step with the page shown. initView wires
 * the header and click listeners and then calls setupViewPager. Page swipes, through
 * onPageSelected, and tab clicks, through onClick, both end in updateTabVisibility. The activity's
 * own refresh layout has refresh and load more turned off, leaving those gestures to the pages.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_coupons;

import android.support.v4.view.ViewPager;
import android.view.View;

import app.databinding.HomeHeaderBinding2;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.base.BaseSubFragment;
import com.welvevan.yeyan.utils.adapters.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCouponsActivity extends BaseActivity<HomeHeaderBinding2> implements View.OnClickListener{

    public MyPagerAdapter pagerAdapter;
    /**
     * The order fixes the page index used by updateTabVisibility and onClick: 0 is the unused
     * page, 1 the used page, 2 CouponSubOldFrag.
     */
    public List<BaseSubFragment> pages;

    public CouponSubUnuseFrag unuseFrag;
    public CouponSubUsedFrag usedFrag;
    public CouponSubOldFrag oldFrag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupons;
    }

    @Override
    public void initView() {
        binding.includedBinding.backButton.setOnClickListener(this);
        binding.includedBinding.titleText.setText("我的优惠券");
        binding.includedBinding.rightButton.setVisibility(View.GONE);

        binding.tabLayout.setOnClickListener(this);
        binding.searchLayout.setOnClickListener(this);
        binding.bottomLayout.setOnClickListener(this);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.i(false);
        binding.refreshLayout.k(false);
        binding.refreshLayout.b(false);
        binding.refreshLayout.l(true);

        setupViewPager();
    }

    public void setupViewPager(){
        unuseFrag = new CouponSubUnuseFrag();
        usedFrag = new CouponSubUsedFrag();
        oldFrag = new CouponSubOldFrag();
        pages = new ArrayList<>();
        pages.add(unuseFrag);
        pages.add(usedFrag);
        pages.add(oldFrag);
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), pages);
        binding.viewPager.setAdapter(pagerAdapter);
        // With three pages a limit of 3 keeps every page alive while another is shown, so each
        // fragment keeps its loaded list and is not rebuilt on a swipe.
        binding.viewPager.setOffscreenPageLimit(pages.size());
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabVisibility(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.viewPager.setCurrentItem(0);
        // Called directly because setCurrentItem(0) on a pager already at 0 does not report a page
        // change, so onPageSelected would not set the starting indicators.
        updateTabVisibility(0);

    }

    /**
     * Shows exactly one of backImage, avatarImage and coverImage for pages 0, 1 and 2; any other
     * position changes nothing.
     */
    public void updateTabVisibility(int position) {
        switch (position) {
            case 0:
                binding.backImage.setVisibility(View.VISIBLE);
                binding.avatarImage.setVisibility(View.GONE);
                binding.coverImage.setVisibility(View.GONE);
                break;
            case 1:
                binding.avatarImage.setVisibility(View.VISIBLE);
                binding.backImage.setVisibility(View.GONE);
                binding.coverImage.setVisibility(View.GONE);
                break;
            case 2:
                binding.coverImage.setVisibility(View.VISIBLE);
                binding.avatarImage.setVisibility(View.GONE);
                binding.backImage.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The tab cases set the indicators themselves as well, so the indicators are right even
        // when the tapped tab is already current and no page change is reported.
        switch (v.getId()){
            case R.id.iv_root_back:
                finish();
                break;
            case R.id.tab_rl1:
                binding.viewPager.setCurrentItem(0);
                updateTabVisibility(0);
                break;
            case R.id.tab_rl2:
                binding.viewPager.setCurrentItem(1);
                updateTabVisibility(1);
                break;
            case R.id.tab_rl3:
                binding.viewPager.setCurrentItem(2);
                updateTabVisibility(2);
                break;
        }

    }
}
