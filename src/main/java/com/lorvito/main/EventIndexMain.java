/*
 * Two event-name strings, one asking the main screen to show its bottom area and one asking it to
 * hide that area.
 */
package com.lorvito.main;

public interface EventIndexMain {

    public static final String FROM_OTHER_2_MAIN_BOTTOM_VISIBLE = "from_other_2_main_bottom_visible";
    public static final String FROM_OTHER_2_MAIN_BOTTOM_GONE = "from_other_2_main_bottom_gone";
}
