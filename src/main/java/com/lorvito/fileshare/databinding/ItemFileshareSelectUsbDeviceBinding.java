/*
 * Base binding for a USB-device selection row. It holds the select image, the time and name text
 * views, and three bindable values: an item click listener, a child-view click listener and a
 * USBDeviceInfo item, whose setters a subclass implements. The static inflate and bind methods
 * create or attach the binding for layout item_fileshare_select_usb_device. The overloads without
 * a component pass DataBindingUtil's default component.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.fileshare.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.basebusinesslogic.api.model.USBDeviceInfo;

public abstract class ItemFileshareSelectUsbDeviceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgSelect;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUsbDeviceName;

    /**
     * Row click listener, read at click time by the implementation; the getter returns the last
     * value set, or null before any set.
     */
    @Bindable
    protected BaseRecyclerViewModel.OnItemClickListener mListener;
    /**
     * Listener for clicks on the inner child view of the row, which also receives the current
     * item.
     */
    @Bindable
    protected BaseRecyclerViewModel.OnItemChildClickListener mChildViewListener;
    /**
     * The device shown in the row; its selected, usbName and time properties drive the views.
     */
    @Bindable
    protected USBDeviceInfo mItem;

    /**
     * The views arrive already found in the inflated layout; _localFieldCount is the number of
     * observed objects the subclass tracks.
     */
    protected ItemFileshareSelectUsbDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgSelect, TextView tvTime, TextView tvUsbDeviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSelect = imgSelect;
        this.tvTime = tvTime;
        this.tvUsbDeviceName = tvUsbDeviceName;
    }
    public abstract void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener);
    @Nullable
    public BaseRecyclerViewModel.OnItemClickListener getListener() {
        return mListener;
    }

    public abstract void setChildViewListener(@Nullable BaseRecyclerViewModel.OnItemChildClickListener childViewListener);
    @Nullable
    public BaseRecyclerViewModel.OnItemChildClickListener getChildViewListener() {
        return mChildViewListener;
    }

    public abstract void setItem(@Nullable USBDeviceInfo item);
    @Nullable
    public USBDeviceInfo getItem() {
        return mItem;
    }

    @NonNull
    public static ItemFileshareSelectUsbDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileshareSelectUsbDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, a non-null root with attachToRoot false supplies only layout
        // params, and the view is returned unattached.
        return ViewDataBinding.<ItemFileshareSelectUsbDeviceBinding>inflateInternal(inflater, R.layout.item_fileshare_select_usb_device, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFileshareSelectUsbDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileshareSelectUsbDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, the row view is built without any parent layout params.
        return ViewDataBinding.<ItemFileshareSelectUsbDeviceBinding>inflateInternal(inflater, R.layout.item_fileshare_select_usb_device, null, false, component);
    }
    public static ItemFileshareSelectUsbDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFileshareSelectUsbDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_fileshare_select_usb_device for the cast to succeed.
        return (ItemFileshareSelectUsbDeviceBinding)bind(component, view, R.layout.item_fileshare_select_usb_device);
    }
}
