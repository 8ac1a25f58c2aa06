/*
 * Gives typed access to the activity_fileshare_usb_transfer_list layout: three public final fields
 * hold its tab strip, title bar and ViewPager, and a protected bindable field holds the
 * USBFileTransferListModel. The static inflate overloads inflate that layout, and the bind
 * overloads wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. setViewModel is abstract,
 * and the subclass implements how a new model reaches the views.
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

import com.lorvito.fileshare.R;

/**
 * Generated form: the views and variables of activity_fileshare_usb_transfer_list.
 */
public abstract class ActivityFileshareUsbTransferListBinding extends ViewDataBinding {
    @NonNull
    public final com.lorvito.library.widget.viewpagerindicator.PagerSlidingTabStrip tabLayout;

    @NonNull
    public final com.lorvito.library.widget.TitleBar titleBar;

    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * Written only by the subclass's setViewModel; getViewModel returns it as stored, so it is
     * null before the first set.
     */
    @Bindable
    protected com.lorvito.fileshare.viewmodel.USBFileTransferListModel mViewModel;

    /**
     * The subclass passes 0 for _localFieldCount because it observes no fields of the model; the
     * three views come from bindings slots 1 to 3 in this order.
     */
    protected ActivityFileshareUsbTransferListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lorvito.library.widget.viewpagerindicator.PagerSlidingTabStrip tabLayout, com.lorvito.library.widget.TitleBar titleBar, android.support.v4.view.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable com.lorvito.fileshare.viewmodel.USBFileTransferListModel viewModel);

    @Nullable
    public com.lorvito.fileshare.viewmodel.USBFileTransferListModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFileshareUsbTransferListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFileshareUsbTransferListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFileshareUsbTransferListBinding>inflateInternal(inflater, R.layout.activity_fileshare_usb_transfer_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFileshareUsbTransferListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by way of the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFileshareUsbTransferListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false leave the inflated view detached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivityFileshareUsbTransferListBinding>inflateInternal(inflater, R.layout.activity_fileshare_usb_transfer_list, null, false, component);
    }

    public static ActivityFileshareUsbTransferListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFileshareUsbTransferListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_fileshare_usb_transfer_list; the base bind's
        // result is cast to this type.
        return (ActivityFileshareUsbTransferListBinding)bind(component, view, R.layout.activity_fileshare_usb_transfer_list);
    }
}
