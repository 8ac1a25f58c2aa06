/*
 * Abstract binding for the view_unbind_device layout, exposing its button and text view. Its
 * static methods either inflate the layout or attach to an existing view. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to the one that takes a component. Every
 * entry point casts the result to this type, which holds only when the view comes from that
 * layout.
 */
package com.lorvito.library.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.library.R;

public abstract class ViewUnbindDeviceBinding extends ViewDataBinding {

    public final Button btnBindDevice;
    public final TextView tvUnbindDevice;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the two views
     * arrive already resolved.
     */
    protected ViewUnbindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnBindDevice
        , TextView tvUnbindDevice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBindDevice = btnBindDevice;
        this.tvUnbindDevice = tvUnbindDevice;
    }

    public static ViewUnbindDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewUnbindDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ViewUnbindDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_unbind_device, root, attachToRoot, component);
    }

    public static ViewUnbindDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewUnbindDeviceBinding inflate(LayoutInflater inflater, Object component) {
        // Inflating with no parent and attachToRoot false means the caller must add the returned
        // root view to a container itself.
        return (ViewUnbindDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_unbind_device, null, false, component);
    }

    public static ViewUnbindDeviceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewUnbindDeviceBinding bind(View view, Object component) {
        // view must be the root of a view_unbind_device layout for the cast to hold.
        return (ViewUnbindDeviceBinding)bind(component, view, R.layout.view_unbind_device);
    }
}
