// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.api.RefreshLayout (vendored
// under com.lorvito, library not served): what listeners and headers may do with the layout.
package com.lorvito.library.widget.smartrefresh.api;

import android.view.ViewGroup;

import com.lorvito.library.widget.smartrefresh.constant.RefreshState;
import com.lorvito.library.widget.smartrefresh.listener.OnLoadMoreListener;
import com.lorvito.library.widget.smartrefresh.listener.OnMultiPurposeListener;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshListener;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {

    ViewGroup getLayout();

    RefreshState getState();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout finishLoadMoreWithNoMoreData();

    boolean autoRefresh();

    boolean autoLoadMore();

    void setVisibility(int visibility);
}
