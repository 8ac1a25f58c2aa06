// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.api.OnTwoLevelListener
// (vendored under com.lorvito, library not served).
package com.lorvito.library.widget.smartrefresh.api;

public interface OnTwoLevelListener {
    /**
     * The second floor is opening; return false to refuse it.
     */
    boolean onTwoLevel(RefreshLayout refreshLayout);
}
