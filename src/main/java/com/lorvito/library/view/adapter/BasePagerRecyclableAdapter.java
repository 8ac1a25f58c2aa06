/*
 * Base pager adapter backed by a list held by reference: the page count is the list size, or zero
 * when the list is null, and every page reports view type 0. The parent vlayout adapter and the
 * shared view pool go straight to the RecyclablePagerAdapter base.
 */
package com.lorvito.library.view.adapter;

import android.support.v7.widget.RecyclerView;

import com.lorvito.library.view.viewholder.BaseRecyclerViewHolder;
import com.lorvito.library.widget.vlayout.RecyclablePagerAdapter;

import java.util.List;

/** 类描述: RecyclerView的分页适配器基类
 */
public abstract class BasePagerRecyclableAdapter<T, VH extends BaseRecyclerViewHolder>
        extends RecyclablePagerAdapter<VH> implements IBaseRecyclerAdapter {
    protected List<T> mList;

    public BasePagerRecyclableAdapter(BaseVlayoutRecyclerAdapter adapter, RecyclerView.RecycledViewPool viewPool, List<T> list) {
        super(adapter, viewPool);
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getHeaderLayoutCount() {
        return 0;
    }
}
