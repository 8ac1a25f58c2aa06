/*
 * Holds a list screen's recycler view, refresh layout, title bar and status text, plus a bindable
 * USBBackupViewModel, for a subclass to bind.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvito.home.viewmodel.USBBackupViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class UsbBackupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Null until assigned; no code in this class sets it.
     */
    @Bindable
    public USBBackupViewModel viewModel;

    /**
     * titleBar comes before statusText here, unlike the field order, so callers must pass the views
     * in this parameter order.
     */
    public UsbBackupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleBar titleBar, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.statusText = statusText;
    }
}
