/*
 * Declares the binding for the USB file row. It holds the five views the layout exposes and three
 * bindable variables (the item, a whole-row click listener and a child click listener), whose
 * setters a subclass must implement. Getters return the stored fields, so each is null until its
 * setter runs. Every static inflate and bind overload ends on
 * R.layout.item_home_usb_device_file_info, and the ones without a component argument pass
 * DataBindingUtil's default component.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemHomeUsbDeviceFileInfoBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected BaseRecyclerViewModel.OnItemClickListener mListener;
    /**
     * Has its own listener type, OnItemChildClickListener, kept apart from the whole-row listener
     * above.
     */
    @Bindable
    protected BaseRecyclerViewModel.OnItemChildClickListener mChildViewListener;
    @Bindable
    protected FilesResource mItem;
    public final SimpleDraweeView imgIcon;
    public final ImageView imgSelect;
    public final TextView tvTime;
    public final TextView tvUsbFileName;
    public final View viewSelect;

    /**
     * _localFieldCount sets how many observable slots the binding can watch. The views arrive
     * already cast from the layout's bindings array and are kept in final fields.
     */
    protected ItemHomeUsbDeviceFileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView imgIcon
        , android.widget.ImageView imgSelect
        , android.widget.TextView tvTime
        , android.widget.TextView tvUsbFileName
        , android.view.View viewSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgSelect = imgSelect;
        this.tvTime = tvTime;
        this.tvUsbFileName = tvUsbFileName;
        this.viewSelect = viewSelect;
    }
    public abstract void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener Listener);
    @Nullable
    public BaseRecyclerViewModel.OnItemClickListener getListener() {
        return mListener;
    }
    public abstract void setChildViewListener(@Nullable BaseRecyclerViewModel.OnItemChildClickListener ChildViewListener);
    @Nullable
    public BaseRecyclerViewModel.OnItemChildClickListener getChildViewListener() {
        return mChildViewListener;
    }
    public abstract void setItem(@Nullable FilesResource Item);
    @Nullable
    public FilesResource getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHomeUsbDeviceFileInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeUsbDeviceFileInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeUsbDeviceFileInfoBinding>inflateInternal(inflater, R.layout.item_home_usb_device_file_info, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeUsbDeviceFileInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeUsbDeviceFileInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller places the returned row itself.
        return ViewDataBinding.<ItemHomeUsbDeviceFileInfoBinding>inflateInternal(inflater, R.layout.item_home_usb_device_file_info, null, false, component);
    }
    public static ItemHomeUsbDeviceFileInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeUsbDeviceFileInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of item_home_usb_device_file_info, since the result
        // is cast to this type.
        return (ItemHomeUsbDeviceFileInfoBinding)bind(component, view, R.layout.item_home_usb_device_file_info);
    }
}
