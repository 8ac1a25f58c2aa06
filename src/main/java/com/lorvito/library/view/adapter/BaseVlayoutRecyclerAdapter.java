/*
 * Base child adapter for a DelegateAdapter: each instance holds the LayoutHelper that lays out its
 * block and hands it back from onCreateLayoutHelper. Items come either from a list or from a fixed
 * count given at construction. Binding reads the list at the given position and passes the element
 * to the holder's onBindData; subclasses create the holders.
 */
package com.lorvito.library.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.library.view.listener.OnItemClickListener;
import com.lorvito.library.view.viewholder.BaseRecyclerViewHolder;
import com.lorvito.library.widget.vlayout.DelegateAdapter;
import com.lorvito.library.widget.vlayout.LayoutHelper;

import java.util.List;

/** 类描述: RecyclerView的Vlayout的适配器基类
 */
public abstract class BaseVlayoutRecyclerAdapter<T> extends DelegateAdapter.Adapter<BaseRecyclerViewHolder>
        implements IBaseRecyclerAdapter {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    protected LayoutInflater mInflater;
    protected List<T> mList;
    public OnItemClickListener mOnItemClickListener;
    protected int mCount;

    public BaseVlayoutRecyclerAdapter(Context context, LayoutHelper layoutHelper, int count) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mInflater = LayoutInflater.from(context);
        this.mCount = count;
    }

    public BaseVlayoutRecyclerAdapter(Context context, LayoutHelper layoutHelper, List<T> list) {
        // Passes count 0 so getItemCount falls back to the list size.
        this(context, layoutHelper, 0);
        this.mList = list;
    }

    //--------------------LayoutHelper数据--------------------//
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    //--------------------View数据--------------------//
    @Override
    public abstract BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int type);

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Needs mList; the count-only constructor leaves it null, so binding here then throws.
        T t = mList.get(position);
        holder.onBindData(t, position);
    }

    @Override
    public int getItemCount() {
        // A nonzero mCount wins over the list: count 5 with a 2-element list reports 5. Zero means
        // the list size, or 0 when there is no list.
        return mCount == 0 ? (mList == null ? 0 : mList.size()) : mCount;
    }

    @Override
    public int getHeaderLayoutCount() {
        return 0;
    }
}
