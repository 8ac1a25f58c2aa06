/*
 * Generic base holder for RecyclerView rows that can be dragged and that also take part in expand
 * and collapse, backed by a data-binding layout. The inflater constructors chain to the binding
 * constructor, and the four-argument one also keeps the Context. The expansion flags live in a
 * private ExpandableItemState, and the three ExpandableItemViewHolder methods all read or write
 * that one object. mContainer, mDragHandle and mCornerView are public and set by no constructor,
 * so their getters return null until a subclass assigns them.
 */
package com.lorvito.library.view.viewholder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableItemState;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;

public abstract class BaseExpandableDraggableViewHolder<T, B extends ViewDataBinding> extends AbstractDraggableItemViewHolder implements
        ExpandableItemViewHolder {

    protected B mBinding;
    protected Context mContext;
    /**
     * Created once per holder and final, so the flags follow the holder and never change to
     * another state object.
     */
    private final ExpandableItemState mExpandState = new ExpandableItemState();
    public View mContainer;
    public View mDragHandle;
    public ImageView mCornerView;

    public BaseExpandableDraggableViewHolder(B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    /**
     * Leaves mBinding null, so subclasses using this form must not rely on the binding.
     */
    public BaseExpandableDraggableViewHolder(View itemView) {
        super(itemView);
    }

    public BaseExpandableDraggableViewHolder(LayoutInflater inflater, int layoutId, ViewGroup viewGroup) {
        this(DataBindingUtil.inflate(inflater, layoutId, viewGroup, false));
    }

    public BaseExpandableDraggableViewHolder(Context context, LayoutInflater inflater, int layoutId, ViewGroup viewGroup) {
        this(inflater, layoutId, viewGroup);
        mContext = context;
    }

    public View getContainerView() {
        return mContainer;
    }

    public View getDragHandle() {
        return mDragHandle;
    }

    public ImageView getCornerView() {
        return mCornerView;
    }

    @Override
    public int getExpandStateFlags() {
        return mExpandState.getFlags();
    }

    @Override
    public void setExpandStateFlags(int flags) {
        mExpandState.setFlags(flags);
    }

    @Override
    public ExpandableItemState getExpandState() {
        return mExpandState;
    }

    public abstract void onBindData(T data, int position);
}
