/*
 * Generic base holder for expandable RecyclerView rows backed by a data-binding layout, with items
 * of type T bound through onBindData. The inflater constructors chain to the binding constructor,
 * and only the four-argument one stores a Context. mContainer and mDragHandle are set by no
 * constructor, and their getters return them unchanged.
 */
package com.lorvito.library.view.viewholder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;

public abstract class BaseExpandableViewHolder<T, B extends ViewDataBinding> extends AbstractExpandableItemViewHolder {

    protected B mBinding;
    protected Context mContext;
    protected View mContainer;
    protected View mDragHandle;

    public BaseExpandableViewHolder(View itemView) {
        super(itemView);
    }

    public BaseExpandableViewHolder(B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public BaseExpandableViewHolder(LayoutInflater inflater, int layoutId, ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds row views itself.
        this(DataBindingUtil.inflate(inflater, layoutId, viewGroup, false));
    }

    public BaseExpandableViewHolder(Context context, LayoutInflater inflater, int layoutId, ViewGroup viewGroup) {
        this(inflater, layoutId, viewGroup);
        mContext = context;
    }

    public View getContainerView() {
        return mContainer;
    }

    public View getDragHandle() {
        return mDragHandle;
    }

    public abstract void onBindData(T data, int position);

    /**
     * A view of this row, looked up by id.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // The cast is unchecked, so a wrong V shows up as a ClassCastException where the caller
        // assigns the result. The result is null when no view in the row has this id.
        return (V) itemView.findViewById(viewId);
    }
}
