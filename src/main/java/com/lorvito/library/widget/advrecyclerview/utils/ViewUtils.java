package com.lorvito.library.widget.advrecyclerview.utils;

import android.view.View;

/**
 * Hit test for swipe and drag handles of list rows.
 */
public class ViewUtils {

    /**
     * True when (x, y), in the coordinates of v's parent, lies inside v's bounds moved by its
     * translation.
     */
    public static boolean hitTest(View v, int x, int y) {
        final int tx = (int) (v.getTranslationX() + 0.5f);
        final int ty = (int) (v.getTranslationY() + 0.5f);
        final int left = v.getLeft() + tx;
        final int right = v.getRight() + tx;
        final int top = v.getTop() + ty;
        final int bottom = v.getBottom() + ty;

        return (x >= left) && (x <= right) && (y >= top) && (y <= bottom);
    }
}
