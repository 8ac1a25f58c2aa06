/*
 * Holds a list screen's views (an included bottom-window binding, a recycler view, a refresh
 * layout and an empty-state text) plus a bindable MyShareAcceptViewModel for a subclass to bind.
 */
package app.databinding2;

import com.lorvito.home.databinding.ViewHomeMyShareAcceptBottomWindowBinding;
import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvito.home.viewmodel.MyShareAcceptViewModel;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class ShareAcceptBinding extends ViewDataBinding {
    @NonNull
    public final ViewHomeMyShareAcceptBottomWindowBinding acceptContainer;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    public MyShareAcceptViewModel viewModel;

    public ShareAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewHomeMyShareAcceptBottomWindowBinding acceptContainer, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptContainer = acceptContainer;
        // Registers the included layout's binding as a child, linking it to this binding instead
        // of leaving it detached.
        setContainedBinding(acceptContainer);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }
}
