/*
 * Contract for list items that keep a pinned flag, which can be read and written.
 */
package com.lorvito.commonmodel.advrecyclerview;

public interface SwipeableItem {
    boolean isPinned();

    void setPinned(boolean pinned);
}
