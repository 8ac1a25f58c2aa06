package com.lorvito.library.widget.advrecyclerview.swipeable.action;

public class SwipeResultActionDoNothing extends SwipeResultAction {
    public SwipeResultActionDoNothing() {
        // Result code 3; the code is the only thing this subclass changes.
        super(3);
    }
}
