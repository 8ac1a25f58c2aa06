/*
 * Adapts the SimpleClickListener callbacks so that only child-view clicks are handled. Item
 * clicks, item long clicks and child long clicks have empty bodies. A child click is passed with
 * the same adapter, view and position to onSimpleItemChildClick, which is the only method a
 * subclass must write.
 */
package com.lorvito.library.view.listener;

import android.view.View;

import com.lorvito.library.view.adapter.IBaseRecyclerAdapter;

public abstract class OnItemChildClickListener extends SimpleClickListener {
    @Override
    public void onItemClick(IBaseRecyclerAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemLongClick(IBaseRecyclerAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(IBaseRecyclerAdapter adapter, View view, int position) {
        onSimpleItemChildClick(adapter, view, position);
    }

    @Override
    public void onItemChildLongClick(IBaseRecyclerAdapter adapter, View view, int position) {
    }

    public abstract void onSimpleItemChildClick(IBaseRecyclerAdapter adapter, View view, int position);
}
