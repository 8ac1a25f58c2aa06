package com.lorvito.library.widget.advrecyclerview.swipeable;

import com.lorvito.library.widget.advrecyclerview.swipeable.annotation.SwipeableItemStateFlags;

public class SwipeableItemState {
    public
    @SwipeableItemStateFlags
    int mFlags;

    public SwipeableItemState() {
    }

    /**
     * Retrieves the current swipe state flags
     */
    public
    @SwipeableItemStateFlags
    int getFlags() {
        return mFlags;
    }

    /**
     * Sets swipe state flags
     */
    public void setFlags(@SwipeableItemStateFlags int flags) {
        mFlags = flags;
    }

    /**
     * Returns whether the item has been updated
     */
    public boolean isUpdated() {
        // The top bit marks an update; on an int it is the sign bit, so any flags value with it
        // set is negative.
        return (0 != (mFlags & 0x80000000));
    }

    /**
     * @return true if the item is being swiped
     */
    public boolean isSwiping() {
        // Bit 0 means swiping and bit 1 means active; both may be set together.
        return (0 != (mFlags & 1));
    }

    /**
     * @return true if the item is active
     */
    public boolean isActive() {
        return (0 != (mFlags & 2));
    }
}
