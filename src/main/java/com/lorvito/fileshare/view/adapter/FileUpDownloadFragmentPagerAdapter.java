/*
 * Supplies fragments and tab titles for a ViewPager from a fragment list and a parallel title
 * array. The page count follows the fragment list, and a null list gives zero pages. Titles are
 * read by the same position, so a null array gives empty titles and a shorter array throws.
 */
package com.lorvito.fileshare.view.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorvito.library.view.BaseFragment;

import java.util.List;

/**
 * 描述：文件传输页面adapter
 */

public class FileUpDownloadFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> mFragmentList;
    private String[] mTitles;

    public FileUpDownloadFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList, String[] mTitles) {
        super(fm);
        this.mFragmentList = fragmentList;
        this.mTitles = mTitles;
    }

    @Override
    public BaseFragment getItem(int position) {
        return mFragmentList == null ? null : mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles == null ? "" : mTitles[position];
    }
}
