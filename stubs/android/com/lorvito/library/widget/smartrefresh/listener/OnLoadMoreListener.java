// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
// (vendored under com.lorvito, library not served).
package com.lorvito.library.widget.smartrefresh.listener;

import android.support.annotation.NonNull;

import com.lorvito.library.widget.smartrefresh.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
