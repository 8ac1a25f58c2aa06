/*
 * Swipe result action that hands result type 0 to SwipeResultAction, the same code
 * SwipeResultActionMoveToOrigin passes.
 */
package com.lorvito.library.widget.advrecyclerview.swipeable.action;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;

public class SwipeResultActionDefault extends SwipeResultAction {
    public SwipeResultActionDefault() {
        super(0);
    }
}
