/*
 * Supplies a view pager with fragments and tab titles, taken by position from two parallel
 * collections. A null fragment list gives zero pages and a null title array gives empty titles; a
 * non-null array needs an entry for every page index.
 */
package app.list.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

import app.ui.BaseFragment;

public class AlbumPagerAdapter extends FragmentPagerAdapter {
    public List<BaseFragment> fragments;
    public String[] titles;

    public AlbumPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null ? "" : titles[position];
    }
}
