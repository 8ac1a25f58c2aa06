/*
 * Generic base holder for swipeable RecyclerView rows backed by a data-binding layout, binding
 * items of type T through onBindData. The library asks getSwipeableContainerView for the view to
 * move, and this returns mContainer.
 */
package com.lorvito.library.view.viewholder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder;

public abstract class BaseSwipeableViewHolder<T, B extends ViewDataBinding> extends AbstractSwipeableItemViewHolder {

    protected B mBinding;
    protected Context mContext;
    protected View mContainer;

    public BaseSwipeableViewHolder(View itemView) {
        super(itemView);
    }

    public BaseSwipeableViewHolder(B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public BaseSwipeableViewHolder(LayoutInflater inflater, int layoutId, ViewGroup viewGroup) {
        this(DataBindingUtil.inflate(inflater, layoutId, viewGroup, false));
        // Only the inflater constructors set the container here, defaulting it to the whole
        // binding root. The View and binding constructors leave mContainer null until a subclass
        // assigns it.
        mContainer = mBinding.getRoot();
    }

    public BaseSwipeableViewHolder(Context context, LayoutInflater inflater, int layoutId, ViewGroup viewGroup) {
        this(inflater, layoutId, viewGroup);
        mContext = context;
    }

    @Override
    public View getSwipeableContainerView() {
        return mContainer;
    }

    public abstract void onBindData(T data, int position);

    public abstract void setSwipeableContainerView();
}
