/*
 * Adapts the SimpleClickListener callbacks so that only child-view long clicks are handled. The
 * item click, item long click and child click callbacks do nothing. A child long click goes with
 * its adapter, view and position unchanged to onSimpleItemChildLongClick, the single abstract
 * method left to subclasses.
 */
package com.lorvito.library.view.listener;

import android.view.View;

import com.lorvito.library.view.adapter.IBaseRecyclerAdapter;

public abstract class OnItemChildLongClickListener extends SimpleClickListener {
    @Override
    public void onItemClick(IBaseRecyclerAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemLongClick(IBaseRecyclerAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(IBaseRecyclerAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildLongClick(IBaseRecyclerAdapter adapter, View view, int position) {
        onSimpleItemChildLongClick(adapter, view, position);
    }

    public abstract void onSimpleItemChildLongClick(IBaseRecyclerAdapter adapter, View view, int position);
}
