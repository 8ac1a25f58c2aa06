/*
 * RecyclerView view model that adds refresh and load-more state on top of the list, dialog and
 * state-view behaviour it inherits. The refresh layout calls refreshLoadMoreListener, which resets
 * the flags and hands control to the abstract refresh and loadMore that subclasses supply.
 * startLoading, finishLoading and setRefreshing let those subclasses move the observable flags and
 * pageIndex that the layout binds to.
 */
package com.lorvito.library.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.lorvito.library.widget.smartrefresh.api.RefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;

/**
 * 带刷新的{@link RecyclerView}的ViewModel
 */
public abstract class BaseRefreshRecyclerViewModel<T> extends BaseRecyclerViewModel<T> {
    /**
     * 查询是否还有下一页
     */
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    /**
     * 分页索引
     */
    public final ObservableInt pageIndex = new ObservableInt(-1);
    /**
     * 是否在刷新中
     */
    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);
    /**
     * 是否开启加载更多
     */
    public final ObservableBoolean isLoadMoreEnabled = new ObservableBoolean(true);
    /**
     * The refresh-complete flag under the name some bindings use: the same observable as
     * isLoading.
     */
    public final ObservableBoolean refreshComplete = isLoading;
    /**
     * The no-more-data flag under the name some bindings use: the same observable as
     * isRefreshing.
     */
    public final ObservableBoolean noMoreData = isRefreshing;
    /**
     * Both callbacks clear the flags before calling the subclass, so the subclass runs from a
     * known state; onRefresh also clears isRefreshing, which shares its observable with
     * noMoreData.
     */
    public OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            isLoading.set(false);
            loadMore();
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            isLoading.set(false);
            isRefreshing.set(false);
            refresh();
        }
    };

    /**
     * Sets isLoading, which is the same object as refreshComplete, and puts pageIndex back to -1.
     */
    public void startLoading() {
        isLoading.set(true);
        pageIndex.set(-1);
    }

    /**
     * Clears isLoading and sets pageIndex to 0.
     */
    public void finishLoading() {
        isLoading.set(false);
        pageIndex.set(0);
    }

    public void setRefreshing() {
        isRefreshing.set(true);
    }

    /**
     * 刷新
     */
    public abstract void refresh();

    /**
     * 加载更多
     */
    public abstract void loadMore();
}
