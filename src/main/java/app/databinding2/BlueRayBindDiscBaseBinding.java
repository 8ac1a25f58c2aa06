/*
 * Base binding for a disc selection screen. It holds a list, its refresh container, a search input
 * and a title bar as public final fields. It also keeps one @Bindable view model, which the
 * subclass sets through the abstract setViewModel. getViewModel returns that stored field, which
 * stays null until the subclass assigns it.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Generated-form base binding of layout activity_home_blue_ray_bind_disc: the views with ids and
 * the includes that BlueRayBindDiscBinding binds, in its constructor order.
 */
public abstract class BlueRayBindDiscBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    @NonNull
    public final com.lorvito.library.widget.smartrefresh.SmartRefreshLayout refreshLayout;

    @NonNull
    public final com.lorvito.library.widget.EditTxtWithDelete searchInput;

    @NonNull
    public final com.lorvito.library.widget.TitleBar titleBar;

    /**
     * Null until the subclass's setViewModel assigns it.
     */
    @Bindable
    protected com.lorvito.home.viewmodel.BlueRayBindDiscViewModel mViewModel;

    /**
     * The subclass passes its four cast views in this order.
     */
    protected BlueRayBindDiscBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , com.lorvito.library.widget.smartrefresh.SmartRefreshLayout refreshLayout
        , com.lorvito.library.widget.EditTxtWithDelete searchInput
        , com.lorvito.library.widget.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchInput = searchInput;
        this.titleBar = titleBar;
    }

    /**
     * Implemented by the subclass, which decides how the new value marks the binding dirty.
     */
    public abstract void setViewModel(@Nullable com.lorvito.home.viewmodel.BlueRayBindDiscViewModel viewModel);

    /**
     * Reads the stored field without triggering any rebind.
     */
    @Nullable
    public com.lorvito.home.viewmodel.BlueRayBindDiscViewModel getViewModel() {
        return mViewModel;
    }
}
