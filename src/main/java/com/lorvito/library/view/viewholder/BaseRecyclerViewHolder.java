/*
 * Generic base holder for plain RecyclerView rows backed by a data-binding layout, binding items
 * of type T through onBindData. The inflater constructors chain through the binding constructor
 * down to the root view.
 */
package com.lorvito.library.view.viewholder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseRecyclerViewHolder<T, B extends ViewDataBinding> extends BaseViewHolder {

    protected B mBinding;
    protected Context mContext;

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public BaseRecyclerViewHolder(B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public BaseRecyclerViewHolder(LayoutInflater inflater, int layoutId, ViewGroup viewGroup) {
        // Inflates with attachToRoot false so that RecyclerView can attach the row itself.
        this(DataBindingUtil.inflate(inflater, layoutId, viewGroup, false));
    }

    public BaseRecyclerViewHolder(Context context, LayoutInflater inflater, int layoutId, ViewGroup viewGroup) {
        this(inflater, layoutId, viewGroup);
        mContext = context;
    }

    public abstract void onBindData(T data, int position);


}
