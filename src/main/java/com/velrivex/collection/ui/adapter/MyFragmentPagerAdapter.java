/*
 * Feeds a ViewPager from a caller-supplied list of fragments and an optional list of titles, with
 * count, fragment lookup and titles all read by position. destroyItem is overridden empty, so the
 * superclass never removes pages.
 */
package com.velrivex.collection.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments = new ArrayList<>(0);
    public List<String> titles;

    public MyFragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles) {
        super(fragmentManager);
        // The caller's list replaces the empty default by reference, so later changes to that list
        // show up in getCount and getItem.
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With null titles every page gets an empty title; a titles list shorter than the
        // fragments list throws at the missing positions.
        return titles != null ? titles.get(position) : "";
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不调用 super，页面的 Fragment 不会被销毁
    }

}
