/*
 * Supplies a fixed list of fragments to a tabbed pager, with each tab's title taken from the
 * titles array at the same index. The page count follows the fragment list alone, so titles needs
 * at least as many entries as fragments or getPageTitle throws for the missing indexes; a null
 * titles array gives empty titles.
 */
package app.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

import app.ui.BaseFragment;

/**
 * 页面适配器
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    public List<BaseFragment> fragments;
    public String[] titles;

    public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments == null ? null : fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null ? "" : titles[position];
    }
}
