// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.listener.OnRefreshListener
// (vendored under com.lorvito, library not served).
package com.lorvito.library.widget.smartrefresh.listener;

import android.support.annotation.NonNull;

import com.lorvito.library.widget.smartrefresh.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
