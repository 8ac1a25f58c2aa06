package com.lorvito.library.widget.advrecyclerview.swipeable.action;

public abstract class SwipeResultActionMoveToSwipedDirection extends SwipeResultAction {
    public SwipeResultActionMoveToSwipedDirection() {
        // Abstract; the superclass only receives code 2 from here.
        super(2);
    }
}
