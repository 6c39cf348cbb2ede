/*
 * Hosts six order-list fragments in a ViewPager, with tab views that select pages and an icon row
 * that marks the current one. initView sets up the toolbar and the refresh layout, reads the
 * actType extra and then calls initPager. initPager builds the fragments, attaches the adapter and
 * picks the starting page from actType. Page changes go through onPageSelected, which updates the
 * icons and, after the first selection, asks the chosen fragment to reload through
 * refreshFragment. The pager, the casts in refreshFragment, the tab mapping and the actType
 * mapping all depend on the order of the fragments list, so they must change together.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_order;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import app.databinding.ActivityShopHomeBinding;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.base.BaseSubFragment;
import com.welvevan.yeyan.ui.activity.home_my.my_order.my_order_frag.OrderSubAllFrag;
import com.welvevan.yeyan.ui.activity.home_my.my_order.my_order_frag.OrderSubDaiFuKuanFrag;
import com.welvevan.yeyan.ui.activity.home_my.my_order.my_order_frag.OrderSubDaiPingJiaFrag;
import com.welvevan.yeyan.ui.activity.home_my.my_order.my_order_frag.OrderSubDaiShiYongFrag;
import com.welvevan.yeyan.ui.activity.home_my.my_order.my_order_frag.OrderSubPayedFrag;
import com.welvevan.yeyan.ui.activity.home_my.my_order.my_order_frag.OrderSubWanChengFrag;
import com.welvevan.yeyan.utils.adapters.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyOrderListActivity extends BaseActivity<ActivityShopHomeBinding> implements View.OnClickListener{

    public Intent intent;
    public MyPagerAdapter pagerAdapter;
    /**
     * Filled in the order allFrag, unpaidFrag, paidFrag, toUseFrag, toReviewFrag, completedFrag;
     * refreshFragment casts fragments.get(position) by this order, so reordering the list makes
     * those casts throw ClassCastException.
     */
    public List<BaseSubFragment> fragments;
    public OrderSubAllFrag allFrag;
    public OrderSubDaiFuKuanFrag unpaidFrag;
    public OrderSubPayedFrag paidFrag;
    public OrderSubDaiShiYongFrag toUseFrag;
    public OrderSubDaiPingJiaFrag toReviewFrag;
    public OrderSubWanChengFrag completedFrag;

    /**
     * Optional extra that names the page to open first; a null or unmatched value leaves page 0.
     */
    public String actType;
    /**
     * Starts false and becomes true at the end of the first onPageSelected call.
     */
    public boolean needsRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_list;
    }

    @Override
    public void initView() {
        binding.toolbar.ivBack.setOnClickListener(this);
        binding.toolbar.tvTitle.setText("我的订单");
        binding.toolbar.ivRight.setVisibility(View.GONE);

        binding.layoutTop.setOnClickListener(this);
        binding.layoutBanner.setOnClickListener(this);
        binding.layoutBottom.setOnClickListener(this);

        // Pull-to-refresh and load-more are both turned off; reloading here goes through
        // refreshFragment on a page change.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.i(false);
        binding.refreshLayout.k(false);
        binding.refreshLayout.b(false);
        binding.refreshLayout.l(true);


        intent = getIntent();
        // Read before initPager so that initPager can choose the starting page from it.
        actType = intent.getStringExtra("actType");
        initPager();
    }

    public void initPager(){
        allFrag = new OrderSubAllFrag();
        unpaidFrag = new OrderSubDaiFuKuanFrag();
        paidFrag = new OrderSubPayedFrag();
        toUseFrag = new OrderSubDaiShiYongFrag();
        toReviewFrag = new OrderSubDaiPingJiaFrag();
        completedFrag = new OrderSubWanChengFrag();

        fragments = new ArrayList<>();
        fragments.add(allFrag);
        fragments.add(unpaidFrag);
        fragments.add(paidFrag);
        fragments.add(toUseFrag);
        fragments.add(toReviewFrag);
        fragments.add(completedFrag);

        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(),fragments);
        binding.pager.setAdapter(pagerAdapter);
        // The limit equals the page count, 6, so every page stays within it and none is destroyed
        // while swiping.
        binding.pager.setOffscreenPageLimit(fragments.size());
        // setOnPageChangeListener holds a single listener, so calling it again would replace this
        // one.
        binding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabIndicator(position);
                // the first selection only updates the tabs; later ones reload the page
                if(needsRefresh){
                    refreshFragment(position);
                }
                needsRefresh = true;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Page 0 and its icon are set first, so a null or unmatched actType still leaves a defined
        // start.
        binding.pager.setCurrentItem(0);
        updateTabIndicator(0);
        // actType maps to pages out of list order: "daifukuan" 1, "payed" 2, "daishiyong" 3,
        // "daipingjia" 4 and "wancheng" 5; for example, "payed" opens paidFrag at index 2.
        if(actType != null){
            if(actType.equals("daifukuan")){
                binding.pager.setCurrentItem(1);
                updateTabIndicator(1);
            }else if(actType.equals("daishiyong")){
                binding.pager.setCurrentItem(3);
                updateTabIndicator(3);
            }else if(actType.equals("daipingjia")){
                binding.pager.setCurrentItem(4);
                updateTabIndicator(4);
            }else if(actType.equals("wancheng")){
                binding.pager.setCurrentItem(5);
                updateTabIndicator(5);
            }else if(actType.equals("payed")){
                binding.pager.setCurrentItem(2);
                updateTabIndicator(2);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Tabs map to pages out of order: tab_rl1 to 0, tab_rl2 to 1, tab_rl3 to 3, tab_rl4 to 4,
        // tab_rl5 to 5 and tab_rl6 to 2, so tab_rl6 opens paidFrag.
        switch (v.getId()){
            case R.id.iv_root_back:
                finish();
                break;
            case R.id.tab_rl1:
                binding.pager.setCurrentItem(0);
                // The direct call sets the icons even when the pager reports no page change.
                updateTabIndicator(0);
                break;
            case R.id.tab_rl2:
                binding.pager.setCurrentItem(1);
                updateTabIndicator(1);
                break;
            case R.id.tab_rl3:
                binding.pager.setCurrentItem(3);
                updateTabIndicator(3);
                break;
            case R.id.tab_rl4:
                binding.pager.setCurrentItem(4);
                updateTabIndicator(4);
                break;
            case R.id.tab_rl5:
                binding.pager.setCurrentItem(5);
                updateTabIndicator(5);
                break;
            case R.id.tab_rl6:
                binding.pager.setCurrentItem(2);
                updateTabIndicator(2);
                break;
        }
    }


    /**
     * Reloads one page by casting the list entry at position to its known class and calling that
     * class's own reload method; a position outside 0 to 5 does nothing.
     */
    public void refreshFragment(int position){
        switch (position){
            case 0:
                // Each fragment class has its own reload method name, so a new page needs its own
                // case here.
                OrderSubAllFrag f0 = (OrderSubAllFrag) fragments.get(position);
                f0.loadData2();
                break;
            case 1:
                OrderSubDaiFuKuanFrag f1 = (OrderSubDaiFuKuanFrag) fragments.get(position);
                f1.initData();
                break;
            case 2:
                OrderSubPayedFrag f2 = (OrderSubPayedFrag) fragments.get(position);
                f2.refreshData();
                break;
            case 3:
                OrderSubDaiShiYongFrag f3 = (OrderSubDaiShiYongFrag) fragments.get(position);
                f3.setupAndLoad();
                break;
            case 4:
                OrderSubDaiPingJiaFrag f4 = (OrderSubDaiPingJiaFrag) fragments.get(position);
                f4.setupAndLoad();
                break;
            case 5:
                OrderSubWanChengFrag f5 = (OrderSubWanChengFrag) fragments.get(position);
                f5.refreshData();
                break;
        }
    }

    /**
     * Shows exactly one of six icons per page and hides the other five: 0 back, 1 share, 2 logo, 3
     * cart, 4 search, 5 menu. Any other position leaves the icons as they were.
     */
    public void updateTabIndicator(int position) {

        switch (position){
            // Each case sets all six icons, so the result never depends on which page was shown
            // before.
            case 0:
                binding.iconMenu.setVisibility(View.GONE);
                binding.iconSearch.setVisibility(View.GONE);
                binding.iconBack.setVisibility(View.VISIBLE);

                binding.iconShare.setVisibility(View.GONE);
                binding.iconCart.setVisibility(View.GONE);
                binding.iconLogo.setVisibility(View.GONE);
                break;
            case 1:
                binding.iconMenu.setVisibility(View.GONE);
                binding.iconSearch.setVisibility(View.GONE);

                binding.iconShare.setVisibility(View.VISIBLE);

                binding.iconBack.setVisibility(View.GONE);
                binding.iconCart.setVisibility(View.GONE);
                binding.iconLogo.setVisibility(View.GONE);
                break;
            case 2:
                binding.iconMenu.setVisibility(View.GONE);
                binding.iconSearch.setVisibility(View.GONE);
                binding.iconCart.setVisibility(View.GONE);
                binding.iconShare.setVisibility(View.GONE);
                binding.iconBack.setVisibility(View.GONE);

                binding.iconLogo.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.iconMenu.setVisibility(View.GONE);
                binding.iconSearch.setVisibility(View.GONE);

                binding.iconCart.setVisibility(View.VISIBLE);

                binding.iconShare.setVisibility(View.GONE);
                binding.iconBack.setVisibility(View.GONE);
                binding.iconLogo.setVisibility(View.GONE);
                break;
            case 4:

                binding.iconMenu.setVisibility(View.GONE);
                binding.iconSearch.setVisibility(View.VISIBLE);

                binding.iconBack.setVisibility(View.GONE);
                binding.iconShare.setVisibility(View.GONE);
                binding.iconCart.setVisibility(View.GONE);
                binding.iconLogo.setVisibility(View.GONE);
                break;
            case 5:
                binding.iconMenu.setVisibility(View.VISIBLE);

                binding.iconSearch.setVisibility(View.GONE);
                binding.iconBack.setVisibility(View.GONE);
                binding.iconShare.setVisibility(View.GONE);
                binding.iconCart.setVisibility(View.GONE);
                binding.iconLogo.setVisibility(View.GONE);
                break;
        }
    }

}
