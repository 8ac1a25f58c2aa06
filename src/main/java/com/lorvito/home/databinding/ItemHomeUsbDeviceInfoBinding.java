/*
 * Declares the binding for the USB device row. It holds three views from the layout (a selection
 * image, a time text and a device name text) and three bindable variables: a USBDeviceInfo item, a
 * whole-row click listener and a child click listener, whose setters a subclass must implement.
 * Getters return the stored fields unchanged, so each is null until its setter runs. Every static
 * inflate and bind overload resolves to R.layout.item_home_usb_device_info, using
 * DataBindingUtil's default component when none is given.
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
import com.lorvito.basebusinesslogic.api.model.USBDeviceInfo;

public abstract class ItemHomeUsbDeviceInfoBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected BaseRecyclerViewModel.OnItemClickListener mListener;
    /**
     * Has its own listener type, OnItemChildClickListener, kept apart from the whole-row listener
     * above.
     */
    @Bindable
    protected BaseRecyclerViewModel.OnItemChildClickListener mChildViewListener;
    @Bindable
    protected USBDeviceInfo mItem;
    public final ImageView imgSelect;
    public final TextView tvTime;
    public final TextView tvUsbDeviceName;

    /**
     * The views are handed in already cast and kept in final fields, so they cannot be swapped
     * after construction.
     */
    protected ItemHomeUsbDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgSelect
        , android.widget.TextView tvTime
        , android.widget.TextView tvUsbDeviceName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSelect = imgSelect;
        this.tvTime = tvTime;
        this.tvUsbDeviceName = tvUsbDeviceName;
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
    public abstract void setItem(@Nullable USBDeviceInfo Item);
    @Nullable
    public USBDeviceInfo getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHomeUsbDeviceInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot false, root only supplies layout
        // parameters and may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeUsbDeviceInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeUsbDeviceInfoBinding>inflateInternal(inflater, R.layout.item_home_usb_device_info, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeUsbDeviceInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeUsbDeviceInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller places the returned row
        // itself.
        return ViewDataBinding.<ItemHomeUsbDeviceInfoBinding>inflateInternal(inflater, R.layout.item_home_usb_device_info, null, false, component);
    }
    public static ItemHomeUsbDeviceInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeUsbDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of item_home_usb_device_info, since the result is
        // cast to this type.
        return (ItemHomeUsbDeviceInfoBinding)bind(component, view, R.layout.item_home_usb_device_info);
    }
}
