/*
 * Binds a list section, a RecyclerView inside a SmartRefreshLayout plus an empty-state TextView,
 * to the same view model type the device screen uses. BlueRayStorageDeviceBinding holds it as
 * containedListBinding.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class BlueRayStorageListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView emptyText;

    @Bindable
    public BlueRayStorageDeviceViewModel mViewModel;

    public BlueRayStorageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(@Nullable BlueRayStorageDeviceViewModel viewModel);

}
