/*
 * Hosts the two gift tabs in a ViewPager: page 0 is the received-gifts fragment and page 1 is the
 * sent-gifts fragment. Swipes and tab clicks both lead to onTabSelected, which shows either
 * avatarImage or coverImage in the header. The activity's own refresh layout has refresh and
 * load-more turned off, so each fragment handles its own refreshing.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_gift;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import app.databinding.StoreDetailBinding3;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.base.BaseSubFragment;
import com.welvevan.yeyan.ui.activity.huodong_detail.ReleaseHuoDongActivity;
import com.welvevan.yeyan.utils.adapters.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class MyGiftInfoActivity extends BaseActivity<StoreDetailBinding3> implements View.OnClickListener {

    public Intent intent;

    public MyPagerAdapter pagerAdapter;
    public List<BaseSubFragment> fragments;

    public GiftSubMineFrag mineFrag;
    public GiftSubSendOutFrag sendOutFrag;

    @Override
    public void initView() {
        binding.includeBinding.backButton.setOnClickListener(this);
        binding.includeBinding.titleText.setText("我的全部礼物");
        binding.includeBinding.rightView.setVisibility(View.GONE);
        binding.headerContainer.setOnClickListener(this);
        binding.tabContainer.setOnClickListener(this);

        binding.refreshLayout.setEnableLoadMore(false);//关闭加载更多
        binding.refreshLayout.setEnableRefresh(false);//关闭下拉刷新
        binding.refreshLayout.i(false);
        binding.refreshLayout.k(false);
        binding.refreshLayout.b(false);
        binding.refreshLayout.l(true);


        initPager();

    }



    @SuppressWarnings("unchecked")
    public void initPager(){

        mineFrag = new GiftSubMineFrag();
        sendOutFrag = new GiftSubSendOutFrag();
        fragments = new ArrayList<>();

        fragments.add(mineFrag);
        fragments.add(sendOutFrag);

        // The order in the list sets the page index: mine first, sent second.
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);

        binding.pager.setAdapter(pagerAdapter);
        // The limit equals the fragment count, so both fragments stay loaded and keep their data
        // when the user switches tabs.
        binding.pager.setOffscreenPageLimit(fragments.size());
        // A swipe reports the new page here, which keeps the header in step with swiping as well
        // as with tab clicks.
        binding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                onTabSelected(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        binding.pager.setCurrentItem(0);
        // Called directly so the header matches the first tab without relying on the listener
        // firing.
        onTabSelected(0);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_hd_floatBtn_l3:
                // Opens the release screen with actType set to "onlyActivity".
                intent = new Intent(context, ReleaseHuoDongActivity.class);
                intent.putExtra("actType", "onlyActivity");
                startActivity(intent);
                break;

            case R.id.iv_root_back:
                finish();
                break;
            case R.id.tab_rl1:
                // The page change can call onTabSelected again through the listener. This is
                // harmless because it only sets visibility.
                binding.pager.setCurrentItem(0);
                onTabSelected(0);
                break;
            case R.id.tab_rl2:
                binding.pager.setCurrentItem(1);
                onTabSelected(1);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_gift_info;
    }

    /**
     * Positions other than 0 and 1 leave both header images unchanged.
     */
    public void onTabSelected(int position) {
        switch (position) {
            case 0:
                binding.avatarImage.setVisibility(View.VISIBLE);
                binding.coverImage.setVisibility(View.GONE);
                break;
            case 1:
                binding.coverImage.setVisibility(View.VISIBLE);
                binding.avatarImage.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
