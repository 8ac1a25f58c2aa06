package com.lorvito.library.widget.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tab strip over the pages of a ViewPager (the served PagerSlidingTabStrip, com.astuetz) under the
 * name the layouts and bindings of the app use.
 */
public class PagerSlidingTabStrip extends com.astuetz.PagerSlidingTabStrip {

    public PagerSlidingTabStrip(Context context) {
        super(context);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
