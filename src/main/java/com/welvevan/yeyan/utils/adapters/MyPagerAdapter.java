/*
 * Serves a fixed list of fragments to a ViewPager through FragmentPagerAdapter. getItem returns
 * the list's fragment after giving it a fresh argument Bundle that holds its position under
 * "type". Because getItemPosition returns POSITION_NONE, the pager treats every page as changed on
 * notifyDataSetChanged. Every page title is empty.
 */
package com.welvevan.yeyan.utils.adapters;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welvevan.yeyan.base.BaseSubFragment;

import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {

    public List<BaseSubFragment> fragments;

    public MyPagerAdapter(FragmentManager fm, List<BaseSubFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public Fragment getItem(int position) {
        Bundle b = new Bundle();
        b.putInt("type", position);
        fragments.get(position).setArguments(b);
        return fragments.get(position);
    }
}
