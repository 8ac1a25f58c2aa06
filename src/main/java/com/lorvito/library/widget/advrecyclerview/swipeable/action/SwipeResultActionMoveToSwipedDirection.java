/*
 * Abstract swipe result action passing result type 2 to its superclass; a concrete subclass is
 * needed to create one.
 */
package com.lorvito.library.widget.advrecyclerview.swipeable.action;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;

public abstract class SwipeResultActionMoveToSwipedDirection extends SwipeResultAction {
    public SwipeResultActionMoveToSwipedDirection() {
        super(2);
    }
}
