/*
 * Generic base holder for RecyclerView rows that can be dragged and swiped, showing items of type
 * T through onBindData. The inflater constructors build a data-binding layout, pass it to the
 * binding constructor, and from there the root view reaches the superclass. Only the four-argument
 * form stores a Context. No constructor sets mContainer or mDragHandle, so their getters return
 * null until a subclass assigns them.
 */
package com.lorvito.library.view.viewholder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableSwipeableItemViewHolder;

public abstract class BaseDraggableSwipeableViewHolder<T, B extends ViewDataBinding> extends AbstractDraggableSwipeableItemViewHolder {

    protected Context mContext;
    protected B mBinding;
    protected View mContainer;
    protected View mDragHandle;

    public BaseDraggableSwipeableViewHolder(View itemView) {
        super(itemView);
    }

    public BaseDraggableSwipeableViewHolder(B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public BaseDraggableSwipeableViewHolder(LayoutInflater inflater, int layoutId, ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches row views itself, and the binding's
        // root becomes itemView.
        this(DataBindingUtil.inflate(inflater, layoutId, viewGroup, false));
    }

    public BaseDraggableSwipeableViewHolder(Context context, LayoutInflater inflater, int layoutId, ViewGroup viewGroup) {
        this(inflater, layoutId, viewGroup);
        mContext = context;
    }

    public View getSwipeableContainerView() {
        return mContainer;
    }

    public abstract void setSwipeableContainerView();

    public View getDragHandle() {
        return mDragHandle;
    }

    public abstract void onBindData(T data, int position);
}
