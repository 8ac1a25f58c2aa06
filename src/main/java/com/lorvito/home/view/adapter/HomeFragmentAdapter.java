/*
 * Supplies ViewPager pages from a list of fragments and takes each page title from a titles array
 * indexed the same way.
 */
package com.lorvito.home.view.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import app.ui.BaseFragment;

import java.util.List;

/**
 * 主界面 ViewPager adapter
 */
public class HomeFragmentAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> mList;
    private String[] titles;

    public HomeFragmentAdapter(FragmentManager fm, List<BaseFragment> list, String[] titles) {
        super(fm);

        this.mList = list;
        this.titles = titles;
    }

    @Override
    public BaseFragment getItem(int position) {
        // When the list is null, getCount reports 0 pages.
        return mList == null
                ? null
                : mList.get(position);
    }

    @Override
    public int getCount() {
        return mList == null
                ? 0
                : mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null titles array gives empty titles. An array shorter than the fragment list throws
        // ArrayIndexOutOfBoundsException for the extra positions.
        return titles == null
                ? ""
                : titles[position];
    }
}
