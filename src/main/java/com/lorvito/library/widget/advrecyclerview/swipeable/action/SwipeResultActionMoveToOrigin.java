package com.lorvito.library.widget.advrecyclerview.swipeable.action;

public class SwipeResultActionMoveToOrigin extends SwipeResultAction {
    public SwipeResultActionMoveToOrigin() {
        // Result code 0, identical to SwipeResultActionDefault.
        super(0);
    }
}
