/*
 * Exposes the recycler view, refresh layout and title bar of the cloud sync list screen, plus a
 * bindable view model property. Construction stores the views. After that, the subclass's
 * setViewModel is what gives the viewModel field a value, and getViewModel just returns it.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Generated-form base binding of layout activity_home_cloud_sync_list: the views with ids and the
 * includes that CloudSyncListBinding binds, in its constructor order.
 */
public abstract class CloudSyncListDataBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    @NonNull
    public final com.lorvito.library.widget.smartrefresh.SmartRefreshLayout refreshLayout;

    @NonNull
    public final com.lorvito.library.widget.TitleBar titleBar;

    @Bindable
    protected com.lorvito.home.viewmodel.CloudSyncListViewModel viewModel;

    /**
     * Fields are filled in parameter order and are not checked for null.
     */
    protected CloudSyncListDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , com.lorvito.library.widget.smartrefresh.SmartRefreshLayout refreshLayout
        , com.lorvito.library.widget.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable com.lorvito.home.viewmodel.CloudSyncListViewModel viewModel);

    @Nullable
    public com.lorvito.home.viewmodel.CloudSyncListViewModel getViewModel() {
        return viewModel;
    }
}
