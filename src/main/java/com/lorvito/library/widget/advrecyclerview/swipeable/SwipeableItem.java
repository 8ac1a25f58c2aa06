package com.lorvito.library.widget.advrecyclerview.swipeable;

/**
 * Interface of swipeable items.
 *
 */

public interface SwipeableItem {
    /**
     * Returns the current pinned state of the item.
     *
     * @return {@code true} if the item is pinned, {@code false} otherwise.
     */
    boolean isPinned();

    /**
     * Sets the pinned state of the item.
     *
     * @param pinned {@code true} to pin the item, {@code false} to release.
     */
    void setPinned(boolean pinned);
}
