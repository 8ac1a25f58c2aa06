/*
 * Keeps final references to a screen's two buttons, RecyclerView, SmartRefreshLayout and TitleBar,
 * plus a bindable FileSelectUSBRootDirsViewModel field that starts null; being abstract, it leaves
 * binding the model and updating the views to a subclass that passes the views in.
 */
package app.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.lorvito.fileshare.viewmodel.FileSelectUSBRootDirsViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class FileSelectUsbRootDirsBinding extends ViewDataBinding {

    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;
    @Bindable
    public FileSelectUSBRootDirsViewModel viewModel;

    /**
     * Stores each view as passed; _localFieldCount goes to ViewDataBinding as the number of
     * observation slots a subclass may register.
     */
    public FileSelectUsbRootDirsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, Button saveButton, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }
}
