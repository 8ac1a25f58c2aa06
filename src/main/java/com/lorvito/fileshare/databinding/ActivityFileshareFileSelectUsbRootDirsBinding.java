/*
 * Declares the views and the view-model variable of the USB root-dirs screen's binding, together
 * with static factories that create or find one. A subclass supplies setViewModel and the rebind
 * logic, and passes the located views to the constructor. The inflate overloads build the
 * activity_fileshare_file_select_usb_root_dirs layout, and the bind overloads attach to a view
 * already inflated from it; the overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvito.fileshare.R;

/**
 * Each view field is final and set once by the constructor from views the subclass found in the
 * layout.
 */
public abstract class ActivityFileshareFileSelectUsbRootDirsBinding extends ViewDataBinding {

    public final android.widget.Button btnCancel;

    public final android.widget.Button btnSave;

    public final android.support.v7.widget.RecyclerView recyclerView;

    public final com.lorvito.library.widget.smartrefresh.SmartRefreshLayout refreshLayout;

    public final com.lorvito.library.widget.TitleBar titleBar;

    /**
     * Written only by the subclass's setViewModel; getViewModel returns null until it has been
     * set.
     */
    @Bindable
    protected com.lorvito.fileshare.viewmodel.FileSelectUSBRootDirsViewModel mViewModel;

    protected ActivityFileshareFileSelectUsbRootDirsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCancel, android.widget.Button btnSave, android.support.v7.widget.RecyclerView recyclerView
        , com.lorvito.library.widget.smartrefresh.SmartRefreshLayout refreshLayout, com.lorvito.library.widget.TitleBar titleBar
        ) {
        // _localFieldCount is the number of observable slots the subclass tracks for change
        // notifications.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }
    public abstract void setViewModel(com.lorvito.fileshare.viewmodel.FileSelectUSBRootDirsViewModel viewModel);
    public com.lorvito.fileshare.viewmodel.FileSelectUSBRootDirsViewModel getViewModel() {
        return mViewModel;
    }
    public static ActivityFileshareFileSelectUsbRootDirsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFileshareFileSelectUsbRootDirsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds because this layout id produces an implementation of this class.
        return (ActivityFileshareFileSelectUsbRootDirsBinding)inflateInternal(inflater, R.layout.activity_fileshare_file_select_usb_root_dirs, root, attachToRoot, bindingComponent);
    }
    public static ActivityFileshareFileSelectUsbRootDirsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFileshareFileSelectUsbRootDirsBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivityFileshareFileSelectUsbRootDirsBinding)inflateInternal(inflater, R.layout.activity_fileshare_file_select_usb_root_dirs, null, false, bindingComponent);
    }
    public static ActivityFileshareFileSelectUsbRootDirsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFileshareFileSelectUsbRootDirsBinding bind(android.view.View view, Object bindingComponent) {
        // The view must be the root of this layout; bind looks up or creates the binding stored
        // for it.
        return (ActivityFileshareFileSelectUsbRootDirsBinding)bind(bindingComponent, view, R.layout.activity_fileshare_file_select_usb_root_dirs);
    }
}
