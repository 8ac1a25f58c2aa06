/*
 * Holds the action button, RecyclerView, refresh layout and title bar of a layout as public
 * fields, and declares setViewModel for a subclass to store a SearchDeviceViewModel in the
 * bindable mViewModel field.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.lorvito.home.viewmodel.SearchDeviceViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class SearchDeviceBinding5 extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titleBar;
    @Bindable
    public SearchDeviceViewModel mViewModel;

    /**
     * actionButton is the last constructor argument though it is the first field, so callers must
     * pass views in this parameter order.
     */
    public SearchDeviceBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                                RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleBar titleBar, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    /**
     * Implemented by the concrete binding, which assigns mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SearchDeviceViewModel viewModel);

}
