/*
 * Abstract binding holder for a refreshable list layout. A RecyclerView, a SmartRefreshLayout and
 * a title bar are final and fixed at construction. The bindable viewModel starts null until a
 * subclass assigns it, and the list, adapter and loading state are then read from that model.
 */
package user.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class UserManagerBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.lorvito.library.widget.smartrefresh.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.lorvito.library.widget.TitleBar titleBar;
    @Bindable
    public com.lorvito.user.viewmodel.UserManagerViewModel viewModel;

    public UserManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , com.lorvito.library.widget.smartrefresh.SmartRefreshLayout refreshLayout
        , com.lorvito.library.widget.TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }
}
