/*
 * Base RecyclerView adapter over a caller-owned list kept by reference: the item count is the list
 * size, or zero for a null list, and each row is bound by passing the element at its position to
 * the holder's onBindData. Subclasses create the holders; there are no header rows, so
 * getHeaderLayoutCount returns 0.
 */
package com.lorvito.library.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.library.view.viewholder.BaseRecyclerViewHolder;

import java.util.List;

/** 类描述: RecyclerView的适配器基类
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder>
        implements IBaseRecyclerAdapter {
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mList;

    public BaseRecyclerAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
    }

    @Override
    public abstract BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i);

    //--------------------View数据--------------------//

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // A null list yields item count 0, so RecyclerView does not call this then.
        T item = mList.get(position);
        holder.onBindData(item, position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    //--------------------Item数据--------------------//
    public List<T> getList() {
        return mList;
    }

    public T getItem(int position) {
        // Returns null only when the list itself is null; an out-of-range position still throws
        // from List.get.
        return mList == null ? null : mList.get(position);
    }

    public LayoutInflater getInflater() {
        return mInflater;
    }

    @Override
    public int getHeaderLayoutCount() {
        return 0;
    }
}
