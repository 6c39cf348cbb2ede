/*
 * Feeds a ViewPager from a list of sub-fragments held by reference: getItem returns the fragment
 * at that position and getCount is the list size.
 */
package com.welvevan.yeyan.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welvevan.yeyan.base.BaseSubFragment;

import java.util.List;

/**
 * ViewPager的适配器
 */
public class ContentPagerAdapter extends FragmentPagerAdapter {
    public List<BaseSubFragment> fragments;

    public ContentPagerAdapter(FragmentManager fm, List<BaseSubFragment> fragmentList) {
        super(fm);
        // The list is kept, not copied, so changes to it are seen by the pager.
        this.fragments = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
