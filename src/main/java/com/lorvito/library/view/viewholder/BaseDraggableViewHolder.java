/*
 * Generic base holder for draggable RecyclerView rows backed by a data-binding layout, with items
 * of type T bound through onBindData. The inflater constructors delegate to the binding
 * constructor, which hands the root view to the superclass.
 */
package com.lorvito.library.view.viewholder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;

public abstract class BaseDraggableViewHolder<T, B extends ViewDataBinding> extends AbstractDraggableItemViewHolder {

    protected B mBinding;
    protected Context mContext;

    /**
     * With this constructor mBinding stays null, and mContext stays null with every constructor
     * except the four-argument one.
     */
    public BaseDraggableViewHolder(View itemView) {
        super(itemView);
    }

    public BaseDraggableViewHolder(B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public BaseDraggableViewHolder(LayoutInflater inflater, int layoutId, ViewGroup viewGroup) {
        this(DataBindingUtil.inflate(inflater, layoutId, viewGroup, false));
    }

    public BaseDraggableViewHolder(Context context, LayoutInflater inflater, int layoutId, ViewGroup viewGroup) {
        this(inflater, layoutId, viewGroup);
        mContext = context;
    }

    public abstract void onBindData(T data, int position);
}
