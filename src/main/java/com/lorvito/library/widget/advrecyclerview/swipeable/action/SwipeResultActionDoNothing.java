/*
 * Swipe result action that hands result type 3 to the SwipeResultAction superclass constructor.
 */
package com.lorvito.library.widget.advrecyclerview.swipeable.action;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;

public class SwipeResultActionDoNothing extends SwipeResultAction {
    public SwipeResultActionDoNothing() {
        super(3);
    }
}
