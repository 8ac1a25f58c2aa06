package com.lorvito.library.widget.advrecyclerview.swipeable.action;

public class SwipeResultActionDefault extends SwipeResultAction {
    public SwipeResultActionDefault() {
        // Result code 0, the same code SwipeResultActionMoveToOrigin passes.
        super(0);
    }
}
