/*
 * Hooks for timing named work against a view or action; every body is empty and @Keep stops
 * shrinking from removing them.
 */
package com.lorvito.library.widget.vlayout.extend;

import android.support.annotation.Keep;
import android.view.View;

public class PerformanceMonitor {
    @Keep
    public void recordStart(String name, View view) {
    }

    @Keep
    public void recordStart(String name, String action) {
    }

    @Keep
    public void recordEnd(String name, View view) {
    }

    @Keep
    public void recordEnd(String name, String action) {
    }
}
