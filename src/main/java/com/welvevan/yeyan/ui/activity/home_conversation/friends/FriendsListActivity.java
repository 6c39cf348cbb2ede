/*
 * Hosts three pager pages, HaoyouListFrag, GuanzhuListFrag and GroupListListFrag, under a tab row
 * whose indicator follows the current page. Both tab clicks and swipes end in updateIndicator. The
 * title bar's back, add and search views finish the screen or open SearchNewFriendsActivity or
 * SearchFriendsActivity.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.friends;

import android.support.v4.view.ViewPager;
import android.view.View;

import app.databinding.FriendsListBinding;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.base.BaseSubFragment;
import com.welvevan.yeyan.ui.activity.home_conversation.frags.GroupListListFrag;
import com.welvevan.yeyan.ui.activity.home_conversation.frags.GuanzhuListFrag;
import com.welvevan.yeyan.ui.activity.home_conversation.frags.HaoyouListFrag;
import com.welvevan.yeyan.utils.adapters.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FriendsListActivity extends BaseActivity<FriendsListBinding> implements View.OnClickListener {
    public MyPagerAdapter pagerAdapter;
    /**
     * The order of this list fixes the tab indexes 0, 1 and 2 that tab_rl1 to tab_rl3 and
     * updateIndicator rely on.
     */
    public List<BaseSubFragment> fragments;
    public HaoyouListFrag haoyouFragment;
    public GuanzhuListFrag guanzhuFragment;
    public GroupListListFrag groupFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_friends_list;
    }

    @Override
    public void initView() {
        binding.backButton.setOnClickListener(this);
        binding.rightButton.setOnClickListener(this);
        binding.searchEdit.setOnClickListener(this);
        binding.tabRl1.setOnClickListener(this);
        binding.tabRl2.setOnClickListener(this);
        binding.tabRl3.setOnClickListener(this);
        setupViewPager();
    }

    public void setupViewPager() {

        haoyouFragment = new HaoyouListFrag();
        guanzhuFragment = new GuanzhuListFrag();
        groupFragment = new GroupListListFrag();
        fragments = new ArrayList<>();
        fragments.add(haoyouFragment);
        fragments.add(guanzhuFragment);
        fragments.add(groupFragment);
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // Setting the limit to the page count of 3 keeps every page alive when it is off screen,
        // so no page is destroyed while moving between tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                updateIndicator(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The listener reacts only to page changes, so the starting indicator is set directly.
        binding.viewPager.setCurrentItem(0);
        updateIndicator(0);
    }

    @Override
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.iv_xiaoxi_back: //返回
                finish();
                break;
            case R.id.iv_xiaoxi_right: //添加
                navigateTo(SearchNewFriendsActivity.class);
                break;
            case R.id.edt_xiaoxi_search: //搜索查询
                navigateTo(SearchFriendsActivity.class);
                break;

            case R.id.tab_rl1:
                // A tab click sets the indicator at once; if the page actually changes,
                // onPageSelected sets the same state again.
                binding.viewPager.setCurrentItem(0);
                updateIndicator(0);
                break;
            case R.id.tab_rl2:
                binding.viewPager.setCurrentItem(1);
                updateIndicator(1);
                break;
            case R.id.tab_rl3:
                binding.viewPager.setCurrentItem(2);
                updateIndicator(2);
                break;
            default:
                break;
        }
    }

    /**
     * Shows exactly one of the three indicators for positions 0 to 2 and hides the other two; any
     * other position changes nothing.
     */
    public void updateIndicator(int position) {
        switch (position) {
            case 0:
                binding.indicator1.setVisibility(View.VISIBLE);
                binding.indicator2.setVisibility(View.GONE);
                binding.indicator3.setVisibility(View.GONE);
                break;
            case 1:
                binding.indicator2.setVisibility(View.VISIBLE);
                binding.indicator1.setVisibility(View.GONE);
                binding.indicator3.setVisibility(View.GONE);
                break;
            case 2:
                binding.indicator3.setVisibility(View.VISIBLE);
                binding.indicator2.setVisibility(View.GONE);
                binding.indicator1.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
