/*
 * Holds the views of the files fragment (a line view, a recycler view, a refresh layout and an
 * upload text) plus an included loading/empty/retry layout and a bindable
 * WeChatFilesChildViewModel. The constructor stores the views and links the included binding to
 * this one. setViewModel, implemented by the subclass, fills viewModel.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Generated-form base binding of layout fragment_home_wechat_files: the views with ids and the
 * includes that WeChatFilesChildBinding binds, in its constructor order.
 */
public abstract class RefreshRecyclerBindingBase extends ViewDataBinding {
    @NonNull
    public final android.view.View lineView;

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    @NonNull
    public final com.lorvito.library.widget.smartrefresh.SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView uploadText;

    /**
     * This is the binding of an included layout rather than a single view, so the include's own
     * views are reached through this field's members.
     */
    @NonNull
    public final com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding loadingEmptyRetry;

    @Bindable
    protected com.lorvito.home.viewmodel.WeChatFilesChildViewModel viewModel;

    protected RefreshRecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View lineView
        , android.support.v7.widget.RecyclerView recyclerView
        , com.lorvito.library.widget.smartrefresh.SmartRefreshLayout refreshLayout
        , android.widget.TextView uploadText
        , com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding loadingEmptyRetry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineView = lineView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.uploadText = uploadText;
        this.loadingEmptyRetry = loadingEmptyRetry;
        // Registers the include as contained in this binding, so its rebinding is tied to the
        // parent. The call must come after the field assignment because it reads
        // this.loadingEmptyRetry.
        setContainedBinding(this.loadingEmptyRetry);
    }

    public abstract void setViewModel(@Nullable com.lorvito.home.viewmodel.WeChatFilesChildViewModel viewModel);

    @Nullable
    public com.lorvito.home.viewmodel.WeChatFilesChildViewModel getViewModel() {
        return viewModel;
    }
}
