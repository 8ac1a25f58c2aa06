/*
 * Adapts the SimpleClickListener callbacks so that only plain item clicks are handled. The
 * long-click callback and both child-view callbacks have empty bodies. Subclasses implement just
 * onSimpleItemClick, which receives the adapter, clicked view and position exactly as onItemClick
 * got them.
 */
package com.lorvito.library.view.listener;

import android.view.View;

import com.lorvito.library.view.adapter.IBaseRecyclerAdapter;

public abstract class OnItemClickListener extends SimpleClickListener {
    @Override
    public void onItemClick(IBaseRecyclerAdapter adapter, View view, int position) {
        onSimpleItemClick(adapter, view, position);
    }

    @Override
    public void onItemLongClick(IBaseRecyclerAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(IBaseRecyclerAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildLongClick(IBaseRecyclerAdapter adapter, View view, int position) {
    }

    public abstract void onSimpleItemClick(IBaseRecyclerAdapter adapter, View view, int position);
}
