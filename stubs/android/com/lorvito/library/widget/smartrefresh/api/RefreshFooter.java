// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.api.RefreshFooter (vendored
// under com.lorvito, library not served).
package com.lorvito.library.widget.smartrefresh.api;

public interface RefreshFooter extends RefreshInternal {

    /**
     * Shows (true) or hides the "no more data" text; returns whether the footer supports it.
     */
    boolean setNoMoreData(boolean noMoreData);
}
