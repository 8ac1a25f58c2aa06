// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.api.RefreshHeader (vendored
// under com.lorvito, library not served).
package com.lorvito.library.widget.smartrefresh.api;

public interface RefreshHeader extends RefreshInternal {
}
