/*
 * Declares the views and view-model slot of the USB file list screen: a RecyclerView, a
 * pull-to-refresh layout, a title bar and four action TextViews for delete, download to phone,
 * rename and save to cloud disk. The static inflate and bind methods create or attach a binding
 * for the activity_home_usb_file_list layout and cast the result to this type. A concrete subclass
 * supplies setViewModel and the binding logic.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.USBFileListViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class ActivityHomeUsbFileListBinding extends ViewDataBinding {

     @NonNull
    public final RecyclerView recyclerview;

     @NonNull
    public final SmartRefreshLayout refreshLayout;

     @NonNull
    public final TitleBar titleBar;

     @NonNull
    public final TextView tvDelete;

     @NonNull
    public final TextView tvDownloadToPhone;

     @NonNull
    public final TextView tvRename;

     @NonNull
    public final TextView tvSaveToCloudDisk;

    /**
     * Set by the subclass's setViewModel and returned by getViewModel; null until a view model is
     * set.
     */
    @Bindable
    protected USBFileListViewModel mViewModel;

    /**
     * localFieldCount is how many observable fields the subclass tracks; the view references are
     * stored once and never reassigned.
     */
    protected ActivityHomeUsbFileListBinding(Object     bindingComponent,   View root, int localFieldCount, RecyclerView recyclerview, SmartRefreshLayout refreshLayout, TitleBar titleBar, TextView tvDelete, TextView tvDownloadToPhone, TextView tvRename, TextView tvSaveToCloudDisk ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvDelete = tvDelete;
        this.tvDownloadToPhone = tvDownloadToPhone;
        this.tvRename = tvRename;
        this.tvSaveToCloudDisk = tvSaveToCloudDisk;
    }
    public abstract void setViewModel(@Nullable USBFileListViewModel viewModel);
    @Nullable
    public USBFileListViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static ActivityHomeUsbFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable    ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeUsbFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable    ViewGroup root, boolean attachToRoot,     @Nullable Object component) {
        // The cast holds because this layout id produces a binding of this type.
        return (ActivityHomeUsbFileListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_usb_file_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHomeUsbFileListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeUsbFileListBinding inflate(@NonNull LayoutInflater inflater,     @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (ActivityHomeUsbFileListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_usb_file_list, null, false, component);
    }
    public static ActivityHomeUsbFileListBinding bind(@NonNull View view) {
        // Binds an already-inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeUsbFileListBinding bind(@NonNull View view,     @Nullable Object component) {
        return (ActivityHomeUsbFileListBinding)bind(component, view, R.layout.activity_home_usb_file_list);
    }
}
