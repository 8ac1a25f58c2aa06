/*
 * Callback interface for dragging RecyclerView rows, reporting when a drag starts, each move from
 * one position to another, and when it ends.
 */
package com.lorvito.library.view.listener;

import android.support.v7.widget.RecyclerView;

public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder holder, int position);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder holder, int position);
}
