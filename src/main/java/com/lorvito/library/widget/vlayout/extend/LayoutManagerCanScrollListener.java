package com.lorvito.library.widget.vlayout.extend;

/**
 * Is can scroll
 */
public interface LayoutManagerCanScrollListener {

    /**
     * Can scroll horizontally
     *
     * @return can scroll horizontally
     */
    boolean canScrollHorizontally();

    /**
     * Can scroll vertically
     *
     * @return can scroll vertically
     */
    boolean canScrollVertically();
}
