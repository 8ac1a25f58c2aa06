/*
 * Adapts the SimpleClickListener callbacks so that only item long clicks are handled. The item
 * click and both child-view callbacks do nothing. A long click is forwarded with its adapter, view
 * and position unchanged to onSimpleItemLongClick, the one abstract method subclasses must
 * implement.
 */
package com.lorvito.library.view.listener;

import android.view.View;

import com.lorvito.library.view.adapter.IBaseRecyclerAdapter;

public abstract class OnItemLongClickListener extends SimpleClickListener {

    @Override
    public void onItemClick(IBaseRecyclerAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemLongClick(IBaseRecyclerAdapter adapter, View view, int position) {
        onSimpleItemLongClick(adapter, view, position);
    }

    @Override
    public void onItemChildClick(IBaseRecyclerAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildLongClick(IBaseRecyclerAdapter adapter, View view, int position) {
    }

    public abstract void onSimpleItemLongClick(IBaseRecyclerAdapter adapter, View view, int position);
}
