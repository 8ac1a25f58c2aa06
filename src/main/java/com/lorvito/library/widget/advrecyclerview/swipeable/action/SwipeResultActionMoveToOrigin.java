/*
 * Swipe result action passing result type 0, the same code that SwipeResultActionDefault passes.
 */
package com.lorvito.library.widget.advrecyclerview.swipeable.action;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;

public class SwipeResultActionMoveToOrigin extends SwipeResultAction {
    public SwipeResultActionMoveToOrigin() {
        super(0);
    }
}
