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

/**
 * Holds the views of the USB backup layout plus its bindable view model; every view field is
 * assigned once in the constructor and never changes.
 */
public abstract class UsbBackupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TitleBar titleBar;
    @Bindable
    public USBBackupViewModel viewModel;

    /**
     * titleBar comes before textView here, unlike the field order, so callers must pass the views
     * in this parameter order.
     */
    public UsbBackupBinding(Object obj, View view, int i, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TitleBar titleBar, TextView textView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
        this.statusText = textView;
    }
}
