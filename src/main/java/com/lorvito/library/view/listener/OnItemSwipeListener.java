/*
 * Callback interface for swiping RecyclerView rows, covering the swipe start, the swiped row, view
 * clearing, and movement reported with a Canvas, dX/dY offsets and an active flag.
 */
package com.lorvito.library.view.listener;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

public interface OnItemSwipeListener {
    void onItemSwipeStart(RecyclerView.ViewHolder holder, int position);

    void clearView(RecyclerView.ViewHolder holder, int position);

    void onItemSwiped(RecyclerView.ViewHolder holder, int position);

    void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder holder, float dX, float dY, boolean isCurrentlyActive);
}
