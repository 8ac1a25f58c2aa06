/*
 * Declares the view fields and view model slot for the modify gesture lock layout binding. It also
 * provides static factories that inflate that layout or bind an existing view tree to it. A
 * concrete subclass passes in the mapped views and implements setViewModel.
 */
package com.lorvito.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityUserModifyGestureLockBinding extends android.databinding.ViewDataBinding {

    /**
     * Assigned by the subclass in setViewModel. getViewModel returns it unchanged, or null before
     * one is set.
     */
    @Bindable
    protected com.lorvito.user.viewmodel.ModifyGestureLockViewModel mViewModel;
    // views
    public final android.widget.Button forgotGestureBtn;
    public final com.lorvito.user.widget.gesturelockview.GestureLockView gestureLockView;
    public final android.widget.TextView tipsTxt;
    public final com.lorvito.library.widget.TitleBar titleBar;
    public final android.widget.TextView titleTipsTxt;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass tracks by
     * local field id.
     */
    protected ActivityUserModifyGestureLockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button forgotGestureBtn
        , com.lorvito.user.widget.gesturelockview.GestureLockView gestureLockView
        , android.widget.TextView tipsTxt
        , com.lorvito.library.widget.TitleBar titleBar
        , android.widget.TextView titleTipsTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgotGestureBtn = forgotGestureBtn;
        this.gestureLockView = gestureLockView;
        this.tipsTxt = tipsTxt;
        this.titleBar = titleBar;
        this.titleTipsTxt = titleTipsTxt;
    }
    /**
     * Abstract so the concrete binding can register the view model for change events and schedule
     * a rebind, besides storing it.
     */
    public abstract void setViewModel(@Nullable com.lorvito.user.viewmodel.ModifyGestureLockViewModel ViewModel);
    @Nullable
    public com.lorvito.user.viewmodel.ModifyGestureLockViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityUserModifyGestureLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which may be null when none
        // was configured.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserModifyGestureLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_user_modify_gesture_lock and returns the binding
        // created for it, hence the cast.
        return (ActivityUserModifyGestureLockBinding)ViewDataBinding.inflateInternal(inflater, com.lorvito.user.R.layout.activity_user_modify_gesture_lock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserModifyGestureLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserModifyGestureLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the caller must add the returned root view
        // itself.
        return (ActivityUserModifyGestureLockBinding)ViewDataBinding.inflateInternal(inflater, com.lorvito.user.R.layout.activity_user_modify_gesture_lock, null, false, bindingComponent);
    }
    public static ActivityUserModifyGestureLockBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout instead of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserModifyGestureLockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityUserModifyGestureLockBinding)bind(bindingComponent, view, com.lorvito.user.R.layout.activity_user_modify_gesture_lock);
    }
}
