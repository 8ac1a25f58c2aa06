/*
 * Abstract swipe result action passing result type 1; it can only be created through a concrete
 * subclass.
 */
package com.lorvito.library.widget.advrecyclerview.swipeable.action;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;

public abstract class SwipeResultActionRemoveItem extends SwipeResultAction {
    public SwipeResultActionRemoveItem() {
        super(1);
    }
}
