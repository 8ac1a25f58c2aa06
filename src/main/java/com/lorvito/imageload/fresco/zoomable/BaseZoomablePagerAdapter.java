package com.lorvito.imageload.fresco.zoomable;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a list of items (mTs), one page per item; a page is removed from the pager
 * when it is destroyed.
 */
public abstract class BaseZoomablePagerAdapter<T> extends PagerAdapter {

    protected List<T> mTs;

    public BaseZoomablePagerAdapter(List<T> ts) {
        mTs = ts == null ? new ArrayList<T>() : ts;
    }

    @Override
    public int getCount() {
        return mTs.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
