package com.lorvito.library.widget.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Refresh header of the home page's two-level header: the default header, whose text also offers
 * the second floor (the device page) when pulled far enough.
 */
public class HomeSecondFloorHeader extends CustomHeader {

    public HomeSecondFloorHeader(Context context) {
        super(context);
    }

    public HomeSecondFloorHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
